package com.mathworks.mlwidgets.explorer.model;

/** Stand-in for the host desktop's ExplorerResources. */
public class ExplorerResources {
    public static String getString(String string) { return null; }
}
