package com.mathworks.widgets.desk;

/** Stand-in for the host desktop's DTToolBarRegistry. */
public class DTToolBarRegistry {
    public DTToolBarConfiguration getToolBarConfiguration(String string) { return null; }
    public void register(String string, DTToolBarRegistry.Registrant registrant) {}

    public interface Registrant {
        String getToolBarLabel(String string);
        DTToolBarInfo getToolBarInfo(String string);
        DTToolBarConfiguration getToolBarConfiguration(String string);
        void updateToolBars(String string, DTToolBarConfiguration dTToolBarConfiguration);
    }
}
