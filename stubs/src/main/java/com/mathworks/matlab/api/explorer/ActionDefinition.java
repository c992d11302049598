package com.mathworks.matlab.api.explorer;

/** Stand-in for the host desktop's ActionDefinition: the identity, menu section and label of an action. */
public class ActionDefinition {
    private final String fId;
    private final MenuSection fSection;
    private final String fLabel;

    public ActionDefinition(String id, MenuSection section, String label) {
        fId = id;
        fSection = section;
        fLabel = label;
    }

    public String getId() {
        return fId;
    }

    public MenuSection getSection() {
        return fSection;
    }

    public String getLabel() {
        return fLabel;
    }

    /** The key under which the action is offered on toolbars. */
    public String getToolbarId() {
        return "context." + fId;
    }
}
