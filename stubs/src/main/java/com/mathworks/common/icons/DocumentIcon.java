package com.mathworks.common.icons;

import com.mathworks.mlwidgets.workspace.util.WorkspaceIcon;

import javax.swing.Icon;

/** Stand-in for the host desktop's DocumentIcon: blank 16x16 placeholder icons. */
public enum DocumentIcon {
    ADDRESS_BAR;

    public Icon getIcon() {
        return WorkspaceIcon.getIcon(null);
    }
}
