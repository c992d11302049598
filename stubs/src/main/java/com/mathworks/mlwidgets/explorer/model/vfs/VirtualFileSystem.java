package com.mathworks.mlwidgets.explorer.model.vfs;

import com.mathworks.matlab.api.explorer.AutoMounter;
import com.mathworks.matlab.api.explorer.FileLocation;
import com.mathworks.matlab.api.explorer.FileSystem;
import com.mathworks.matlab.api.explorer.FileSystemEntry;
import com.mathworks.mlwidgets.explorer.model.overlayfs.OverlayFileSystem;

/** Stand-in for the host desktop's VirtualFileSystem. */
public class VirtualFileSystem implements FileSystem {
    public VirtualFileSystem(OverlayFileSystem overlayFileSystem) {}
    public void addAutoMounter(AutoMounter autoMounter) {}
    public static FileSystemEntry getUnderlyingEntryIfMountPoint(FileSystemEntry fileSystemEntry) { return null; }
    public boolean exists(FileLocation fileLocation) { return false; }
}
