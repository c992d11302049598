package com.mathworks.mlwidgets.workspace.util;

import java.awt.image.BufferedImage;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/** Stand-in for the host desktop's WorkspaceIcon: blank 16x16 placeholder icons, described by their type. */
public class WorkspaceIcon {
    public static Icon getDefaultIcon() {
        return getIcon("mat");
    }

    public static Icon getIcon(String type) {
        return new ImageIcon(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB), type);
    }
}
