package com.mathworks.widgets.desk;

/** Stand-in for the host desktop's DTToolBarInfo. */
public class DTToolBarInfo {
    public DTToolBarInfo(String string, String string2, DTToolSet dTToolSet, DTToolBarConfiguration dTToolBarConfiguration) {}
    public String getKey() { return null; }
    public String getLabel() { return null; }
    public DTToolSet getToolSet() { return null; }
    public DTToolBarConfiguration getDefaultConfig() { return null; }
}
