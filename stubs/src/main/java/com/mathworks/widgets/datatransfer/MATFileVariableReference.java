package com.mathworks.widgets.datatransfer;

import java.io.File;

/** Stand-in for the host desktop's MATFileVariableReference. */
public class MATFileVariableReference {
    public MATFileVariableReference(File file, String string) {}
}
