package com.mathworks.mlwidgets.explorer.model;

import com.mathworks.matlab.api.explorer.ExtensionRegistry;

/** Stand-in for the host desktop's ExplorerExtensionRegistry. */
public class ExplorerExtensionRegistry {
    public static ExtensionRegistry getInstance() { return null; }
}
