package com.mathworks.mlwidgets.explorer.util;

import com.mathworks.matlab.api.explorer.FileSystemEntry;

import java.io.IOException;

/** Stand-in for the host desktop's MLFileSystemUtils. */
public class MLFileSystemUtils {
    public static FileSystemEntry getMatlabAccessibleEntry(FileSystemEntry fileSystemEntry) throws IOException { return null; }
    public static void releaseMatlabAccessibleEntry(FileSystemEntry fileSystemEntry) {}
    public static void releaseAllMatlabAccessibleEntries() {}
    public static String getCaseCorrectFile(String string) { return null; }
}
