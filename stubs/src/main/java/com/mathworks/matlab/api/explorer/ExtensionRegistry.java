package com.mathworks.matlab.api.explorer;

import java.util.List;

/** Stand-in for the host desktop's ExtensionRegistry. */
public interface ExtensionRegistry {
    List<AutoMounter> getAutoMounters();
    List<ActionProvider> getActionProviders();
}
