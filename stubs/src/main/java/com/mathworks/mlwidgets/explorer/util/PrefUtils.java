package com.mathworks.mlwidgets.explorer.util;

import java.awt.Component;

/** Stand-in for the host desktop's PrefUtils. */
public class PrefUtils {
    public static void manageFonts(Component component, String string) {}
    public static void manageTextColor(Component component) {}
    public static void manageBackgroundColor(Component component) {}
}
