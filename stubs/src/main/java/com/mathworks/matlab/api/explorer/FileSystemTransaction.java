package com.mathworks.matlab.api.explorer;

/** Stand-in for the host desktop's FileSystemTransaction. */
public interface FileSystemTransaction {
}
