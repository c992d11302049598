package com.mathworks.mlwidgets.workspace.util;

import javax.swing.Icon;

/** Stand-in for the host desktop's WorkspaceIcon. */
public class WorkspaceIcon {
    public static Icon getDefaultIcon() { return null; }
    public static Icon getIcon(String string) { return null; }
}
