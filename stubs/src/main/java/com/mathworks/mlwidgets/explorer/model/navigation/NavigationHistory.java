package com.mathworks.mlwidgets.explorer.model.navigation;

import com.mathworks.services.settings.Setting;

/** Stand-in for the host desktop's NavigationHistory. */
public class NavigationHistory {
    public NavigationHistory(NavigationContext navigationContext, Setting<String[]> setting, Setting<Integer> setting2) {}
}
