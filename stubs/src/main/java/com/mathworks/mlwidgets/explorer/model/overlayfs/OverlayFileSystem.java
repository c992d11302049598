package com.mathworks.mlwidgets.explorer.model.overlayfs;

import com.mathworks.matlab.api.explorer.FileLocation;
import com.mathworks.matlab.api.explorer.FileSystem;
import com.mathworks.util.Predicate;

/** Stand-in for the host desktop's OverlayFileSystem. */
public class OverlayFileSystem implements FileSystem {
    public OverlayFileSystem(FileSystem fileSystem, FileSystem fileSystem2, Predicate<FileLocation> predicate) {}
    public boolean exists(FileLocation fileLocation) { return false; }
}
