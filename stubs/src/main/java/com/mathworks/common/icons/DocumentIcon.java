package com.mathworks.common.icons;

import java.awt.image.BufferedImage;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/** Stand-in for the host desktop's DocumentIcon: blank 16x16 placeholder icons. */
public enum DocumentIcon {
    ADDRESS_BAR;

    public Icon getIcon() {
        return new ImageIcon(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB));
    }
}
