package com.mathworks.matlab.api.explorer;

/** Stand-in for the host desktop's FileSystemEntry. */
public interface FileSystemEntry {
    boolean isFolder();
    FileLocation getLocation();
    boolean isReal();
    boolean isOSDirectory();
}
