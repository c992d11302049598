package com.mathworks.widgets.datatransfer;

/** Stand-in for the host desktop's SimpleVariableDefinition: a workspace variable named in a transfer. */
public class SimpleVariableDefinition {
    private final String fName;

    public SimpleVariableDefinition(String name) {
        fName = name;
    }

    public String getName() {
        return fName;
    }
}
