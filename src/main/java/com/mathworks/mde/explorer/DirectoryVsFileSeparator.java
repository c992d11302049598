/*
 * Orders file system entries so that directories come before non-directories, after swapping each
 * mount point for its underlying entry; two entries of the same kind compare as equal (0).
 */
package com.mathworks.mde.explorer;

import com.mathworks.matlab.api.explorer.FileSystemEntry;
import com.mathworks.mlwidgets.explorer.model.vfs.VirtualFileSystem;

import java.util.Comparator;

public final class DirectoryVsFileSeparator implements Comparator<FileSystemEntry> {

    public DirectoryVsFileSeparator() {
    }

    public int compare(FileSystemEntry first, FileSystemEntry second) {
        first = VirtualFileSystem.getUnderlyingEntryIfMountPoint(first);
        second = VirtualFileSystem.getUnderlyingEntryIfMountPoint(second);
        return first.isOSDirectory() == second.isOSDirectory() ? 0 : first.isOSDirectory() ? -1 : 1;
    }
}
