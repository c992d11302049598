package com.mathworks.matlab.api.explorer;

import java.util.List;

/** Stand-in for the host desktop's ExtensionRegistry: the providers that extend the browser. */
public interface ExtensionRegistry {
    List<AutoMounter> getAutoMounters();
    List<ActionProvider> getActionProviders();
    List<FileInfoProvider> getFileInfoProviders();
}
