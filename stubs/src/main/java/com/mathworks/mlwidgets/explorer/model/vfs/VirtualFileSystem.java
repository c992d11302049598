package com.mathworks.mlwidgets.explorer.model.vfs;

import com.mathworks.matlab.api.explorer.AutoMounter;
import com.mathworks.matlab.api.explorer.FileLocation;
import com.mathworks.matlab.api.explorer.FileSystem;
import com.mathworks.matlab.api.explorer.FileSystemEntry;
import com.mathworks.mlwidgets.explorer.model.overlayfs.OverlayFileSystem;

/** Stand-in for the host desktop's VirtualFileSystem: no mounts, so it passes through. */
public class VirtualFileSystem implements FileSystem {
    private final OverlayFileSystem fSystem;

    public VirtualFileSystem(OverlayFileSystem system) {
        fSystem = system;
    }

    public void addAutoMounter(AutoMounter mounter) {
    }

    public static FileSystemEntry getUnderlyingEntryIfMountPoint(FileSystemEntry entry) {
        return entry;
    }

    public boolean exists(FileLocation location) {
        return fSystem.exists(location);
    }
}
