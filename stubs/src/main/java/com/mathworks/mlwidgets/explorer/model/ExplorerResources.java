package com.mathworks.mlwidgets.explorer.model;

import java.util.ResourceBundle;

/** Stand-in for the host desktop's ExplorerResources: the browser's texts, from the bundle RES_Explorer. */
public class ExplorerResources {
    private static final ResourceBundle BUNDLE = ResourceBundle.getBundle("com.mathworks.mlwidgets.explorer.resources.RES_Explorer");

    public static String getString(String key) {
        return BUNDLE.getString(key);
    }
}
