package com.mathworks.matlab.api.explorer;

/** Stand-in for the host desktop's ActionDefinition. */
public class ActionDefinition {
    public ActionDefinition(String string, MenuSection menuSection, String string2) {}
    public String getToolbarId() { return null; }
}
