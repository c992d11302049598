package com.mathworks.widgets.datatransfer;

import java.io.File;

/** Stand-in for the host desktop's MATFileVariableReference: a variable named inside a MAT file. */
public class MATFileVariableReference {
    private final File fFile;
    private final String fVariableName;

    public MATFileVariableReference(File file, String variableName) {
        fFile = file;
        fVariableName = variableName;
    }

    public File getFile() {
        return fFile;
    }

    public String getVariableName() {
        return fVariableName;
    }
}
