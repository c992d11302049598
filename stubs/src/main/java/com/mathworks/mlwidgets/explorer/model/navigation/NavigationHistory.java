package com.mathworks.mlwidgets.explorer.model.navigation;

import com.mathworks.services.settings.Setting;

/**
 * Stand-in for the host desktop's NavigationHistory: the address bar's list of recent folders,
 * which this desktop's address bar does not offer.
 */
public class NavigationHistory {
    public NavigationHistory(NavigationContext context, Setting<String[]> history, Setting<Integer> size) {
    }
}
