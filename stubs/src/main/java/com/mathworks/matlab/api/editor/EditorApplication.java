package com.mathworks.matlab.api.editor;

import com.mathworks.widgets.datamodel.FileStorageLocation;

/** Stand-in for the host desktop's EditorApplication: finds the editor of a file. */
public interface EditorApplication {
    Editor getEditor(FileStorageLocation fileStorageLocation);
}
