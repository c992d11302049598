package com.mathworks.toolstrip.factory;

import javax.swing.Action;

/** Stand-in for the host desktop's ContextTargetingManager: tags an action with a tool name. */
public class ContextTargetingManager {
    public static void setToolName(Action action, String name) {
        action.putValue("ToolName", name);
    }
}
