package com.mathworks.mlwidgets.explorer.util;

import com.mathworks.matlab.api.explorer.FileSystemEntry;

import java.io.File;
import java.io.IOException;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the host desktop's MLFileSystemUtils. Files on the local disk are already readable
 * by the engine, so an entry is its own accessible entry; the ones handed out are tracked until
 * released.
 */
public class MLFileSystemUtils {
    private static final Set<FileSystemEntry> sAccessible = ConcurrentHashMap.newKeySet();

    public static FileSystemEntry getMatlabAccessibleEntry(FileSystemEntry entry) throws IOException {
        if (!entry.getLocation().toFile().exists()) {
            throw new IOException("No such file: " + entry.getLocation());
        }
        sAccessible.add(entry);
        return entry;
    }

    public static void releaseMatlabAccessibleEntry(FileSystemEntry entry) {
        sAccessible.remove(entry);
    }

    public static void releaseAllMatlabAccessibleEntries() {
        sAccessible.clear();
    }

    public static int getAccessibleEntryCount() {
        return sAccessible.size();
    }

    /** The disk here is case-sensitive, so the path is only made absolute. */
    public static String getCaseCorrectFile(String path) {
        return new File(path).getAbsolutePath();
    }
}
