package com.mathworks.mlservices;

import com.mathworks.matlab.api.editor.EditorApplication;

/** Stand-in for the host desktop's MLEditorServices: an editor holding no unsaved documents. */
public class MLEditorServices {
    public static EditorApplication getEditorApplication() {
        return location -> () -> {};
    }
}
