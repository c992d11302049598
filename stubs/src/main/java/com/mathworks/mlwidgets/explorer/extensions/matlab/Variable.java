package com.mathworks.mlwidgets.explorer.extensions.matlab;

/** Stand-in for the host desktop's Variable: one variable of a MAT file (name, class, simple value). */
public class Variable {
    private final String fName;
    private final String fType;
    private final String fSimpleValue;

    public Variable(String name, String type, String simpleValue) {
        fName = name;
        fType = type;
        fSimpleValue = simpleValue;
    }

    public String getName() {
        return fName;
    }

    public String getSimpleValue() {
        return fSimpleValue;
    }

    public String getType() {
        return fType;
    }
}
