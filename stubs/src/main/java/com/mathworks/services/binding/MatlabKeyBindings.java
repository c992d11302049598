package com.mathworks.services.binding;

import javax.swing.Action;
import javax.swing.InputMap;

/** Stand-in for the host desktop's MatlabKeyBindings. */
public class MatlabKeyBindings {
    public static MatlabKeyBindings getManager() { return null; }
    public void addKeyBindingAndActionInfo(String string, String string2, Action action) {}
    public void addKeyBindings(String string, String string2, InputMap inputMap) {}
}
