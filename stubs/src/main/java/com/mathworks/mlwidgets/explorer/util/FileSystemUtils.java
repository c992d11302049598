package com.mathworks.mlwidgets.explorer.util;

import com.mathworks.matlab.api.explorer.FileSystemEntry;
import com.mathworks.mlwidgets.explorer.model.realfs.RealFileSystem;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the host desktop's FileSystemUtils. */
public class FileSystemUtils {
    public static boolean checkWritePermission(FileSystemEntry entry) {
        return entry.getLocation().toFile().canWrite();
    }

    /** The containing folders of the entries, each once. */
    public static List<FileSystemEntry> getParents(List<FileSystemEntry> entries) {
        List<FileSystemEntry> parents = new ArrayList<FileSystemEntry>();
        for (FileSystemEntry entry : entries) {
            FileSystemEntry parent = RealFileSystem.getEntry(entry.getLocation().getParent().toFile());
            if (!parents.contains(parent)) {
                parents.add(parent);
            }
        }
        return parents;
    }
}
