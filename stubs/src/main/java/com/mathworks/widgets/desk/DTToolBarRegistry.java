package com.mathworks.widgets.desk;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the host desktop's DTToolBarRegistry: the registrant of each toolbar key. */
public class DTToolBarRegistry {
    private final Map<String, Registrant> fRegistrants = new HashMap<>();

    public DTToolBarConfiguration getToolBarConfiguration(String key) {
        Registrant registrant = fRegistrants.get(key);
        return registrant == null ? null : registrant.getToolBarConfiguration(key);
    }

    public void register(String key, Registrant registrant) {
        fRegistrants.put(key, registrant);
    }

    public Registrant getRegistrant(String key) {
        return fRegistrants.get(key);
    }

    public interface Registrant {
        String getToolBarLabel(String key);
        DTToolBarInfo getToolBarInfo(String key);
        DTToolBarConfiguration getToolBarConfiguration(String key);
        void updateToolBars(String key, DTToolBarConfiguration config);
    }
}
