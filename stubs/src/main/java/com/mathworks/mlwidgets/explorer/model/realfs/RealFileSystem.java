package com.mathworks.mlwidgets.explorer.model.realfs;

import com.mathworks.matlab.api.explorer.FileLocation;
import com.mathworks.matlab.api.explorer.FileSystem;

/** Stand-in for the host desktop's RealFileSystem. */
public class RealFileSystem implements FileSystem {
    public static RealFileSystem getInstance() { return null; }
    public static void stopPassiveMonitoring() {}
    public boolean exists(FileLocation fileLocation) { return false; }
}
