package com.mathworks.matlab.api.editor;

/** Stand-in for the host desktop's Editor: a document open in the editor. */
public interface Editor {
    void negotiateSave();
}
