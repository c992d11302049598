package com.mathworks.mlwidgets.explorer.model.editorfs;

import com.mathworks.matlab.api.explorer.FileLocation;
import com.mathworks.matlab.api.explorer.FileSystem;
import com.mathworks.util.Predicate;

/** Stand-in for the host desktop's editor file system: the editor stand-in holds no open documents. */
public class EditorFileSystem implements FileSystem {
    private static final EditorFileSystem INSTANCE = new EditorFileSystem();

    public static EditorFileSystem getInstance() {
        return INSTANCE;
    }

    public boolean isDirty(FileLocation location) {
        return false;
    }

    public Predicate<FileLocation> getDirtyPredicate() {
        return this::isDirty;
    }

    public boolean exists(FileLocation location) {
        return false;
    }
}
