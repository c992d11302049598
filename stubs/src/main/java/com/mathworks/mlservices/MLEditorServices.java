package com.mathworks.mlservices;

import com.mathworks.matlab.api.editor.EditorApplication;

/** Stand-in for the host desktop's MLEditorServices. */
public class MLEditorServices {
    public static EditorApplication getEditorApplication() { return null; }
}
