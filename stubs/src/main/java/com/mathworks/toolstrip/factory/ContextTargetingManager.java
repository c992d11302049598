package com.mathworks.toolstrip.factory;

import javax.swing.Action;

/** Stand-in for the host desktop's ContextTargetingManager. */
public class ContextTargetingManager {
    public static void setToolName(Action action, String string) {}
}
