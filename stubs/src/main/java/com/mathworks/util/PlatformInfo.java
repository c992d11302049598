package com.mathworks.util;

import javax.swing.UIManager;

/** Stand-in for the host desktop's PlatformInfo: the operating system and look. */
public class PlatformInfo {
    public static boolean isMacintosh() {
        return System.getProperty("os.name").startsWith("Mac");
    }

    public static boolean isWindowsClassicAppearance() {
        return UIManager.getLookAndFeel().getClass().getName().endsWith("WindowsClassicLookAndFeel");
    }
}
