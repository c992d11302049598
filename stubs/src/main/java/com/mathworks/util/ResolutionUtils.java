package com.mathworks.util;

import java.awt.Toolkit;

/** Stand-in for the host desktop's ResolutionUtils: scales sizes from 96 dpi to the screen's resolution. */
public class ResolutionUtils {
    public static int scaleSize(int size) {
        return Math.round(size * Toolkit.getDefaultToolkit().getScreenResolution() / 96f);
    }
}
