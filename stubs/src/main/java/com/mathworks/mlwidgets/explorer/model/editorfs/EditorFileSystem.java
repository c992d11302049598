package com.mathworks.mlwidgets.explorer.model.editorfs;

import com.mathworks.matlab.api.explorer.FileLocation;
import com.mathworks.matlab.api.explorer.FileSystem;
import com.mathworks.util.Predicate;

/** Stand-in for the host desktop's EditorFileSystem. */
public class EditorFileSystem implements FileSystem {
    public static EditorFileSystem getInstance() { return null; }
    public boolean isDirty(FileLocation fileLocation) { return false; }
    public Predicate<FileLocation> getDirtyPredicate() { return null; }
    public boolean exists(FileLocation fileLocation) { return false; }
}
