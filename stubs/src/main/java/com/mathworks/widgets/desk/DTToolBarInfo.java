package com.mathworks.widgets.desk;

/** Stand-in for the host desktop's DTToolBarInfo: a toolbar's key, label, tool set and default layout. */
public class DTToolBarInfo {
    private final String fKey;
    private final String fLabel;
    private final DTToolSet fToolSet;
    private final DTToolBarConfiguration fDefaultConfig;

    public DTToolBarInfo(String key, String label, DTToolSet toolSet, DTToolBarConfiguration defaultConfig) {
        fKey = key;
        fLabel = label;
        fToolSet = toolSet;
        fDefaultConfig = defaultConfig;
    }

    public String getKey() {
        return fKey;
    }

    public String getLabel() {
        return fLabel;
    }

    public DTToolSet getToolSet() {
        return fToolSet;
    }

    public DTToolBarConfiguration getDefaultConfig() {
        return fDefaultConfig;
    }
}
