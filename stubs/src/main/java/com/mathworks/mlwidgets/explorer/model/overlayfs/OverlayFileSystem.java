package com.mathworks.mlwidgets.explorer.model.overlayfs;

import com.mathworks.matlab.api.explorer.FileLocation;
import com.mathworks.matlab.api.explorer.FileSystem;
import com.mathworks.util.Predicate;

/** Stand-in for the host desktop's OverlayFileSystem: the overlay answers where its predicate holds. */
public class OverlayFileSystem implements FileSystem {
    private final FileSystem fBase;
    private final FileSystem fOverlay;
    private final Predicate<FileLocation> fUseOverlay;

    public OverlayFileSystem(FileSystem base, FileSystem overlay, Predicate<FileLocation> useOverlay) {
        fBase = base;
        fOverlay = overlay;
        fUseOverlay = useOverlay;
    }

    public boolean exists(FileLocation location) {
        return fUseOverlay.accept(location) ? fOverlay.exists(location) : fBase.exists(location);
    }
}
