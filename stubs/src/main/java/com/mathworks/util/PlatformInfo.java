package com.mathworks.util;

/** Stand-in for the host desktop's PlatformInfo. */
public class PlatformInfo {
    public static boolean isMacintosh() { return false; }
    public static boolean isWindowsClassicAppearance() { return false; }
}
