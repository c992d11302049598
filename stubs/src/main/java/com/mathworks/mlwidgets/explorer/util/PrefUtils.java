package com.mathworks.mlwidgets.explorer.util;

import java.awt.Component;

import javax.swing.UIManager;

/** Stand-in for the host desktop's PrefUtils: gives components the table font and colors. */
public class PrefUtils {
    public static void manageFonts(Component c, String name) { c.setFont(UIManager.getFont("Table.font")); }
    public static void manageTextColor(Component c) { c.setForeground(UIManager.getColor("Table.foreground")); }
    public static void manageBackgroundColor(Component c) { c.setBackground(UIManager.getColor("Table.background")); }
}
