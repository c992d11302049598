package com.mathworks.common.icons;

import javax.swing.Icon;

/** Stand-in for the host desktop's DocumentIcon. */
public enum DocumentIcon {
    ADDRESS_BAR;
    public Icon getIcon() { return null; }
}
