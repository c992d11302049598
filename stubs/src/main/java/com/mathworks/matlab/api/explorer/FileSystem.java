package com.mathworks.matlab.api.explorer;

/** Stand-in for the host desktop's FileSystem. */
public interface FileSystem {
    boolean exists(FileLocation fileLocation);
}
