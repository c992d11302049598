package com.mathworks.mlwidgets.explorer.util;

import com.mathworks.matlab.api.explorer.FileSystemEntry;

import java.util.List;

/** Stand-in for the host desktop's FileSystemUtils. */
public class FileSystemUtils {
    public static boolean checkWritePermission(FileSystemEntry fileSystemEntry) { return false; }
    public static List<FileSystemEntry> getParents(List<FileSystemEntry> list) { return null; }
}
