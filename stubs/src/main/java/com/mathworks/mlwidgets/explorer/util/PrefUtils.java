package com.mathworks.mlwidgets.explorer.util;

import java.awt.Component;

/** Stand-in for the host desktop's PrefUtils: the components keep their look and feel's font and colours. */
public class PrefUtils {
    public static void manageFonts(Component c, String name) {
    }

    public static void manageTextColor(Component c) {
    }

    public static void manageBackgroundColor(Component c) {
    }
}
