package com.mathworks.matlab.api.editor;

/** Stand-in for the host desktop's Editor. */
public interface Editor {
    void negotiateSave();
}
