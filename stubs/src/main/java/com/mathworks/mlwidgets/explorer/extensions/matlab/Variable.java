package com.mathworks.mlwidgets.explorer.extensions.matlab;

/** Stand-in for the host desktop's Variable. */
public class Variable {
    public String getName() { return null; }
    public String getSimpleValue() { return null; }
    public String getType() { return null; }
}
