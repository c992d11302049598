package com.mathworks.matlab.api.explorer;

/** Stand-in for the host desktop's ActionRegistry. */
public interface ActionRegistry {
    ActionConfiguration getAction(CoreActionID coreActionID);
    ActionConfiguration defineAction(ActionDefinition actionDefinition);
    void setActionPosition(ActionDefinition actionDefinition, ActionDefinition actionDefinition2);
    MenuSection getMenuSection(CoreMenuSectionID coreMenuSectionID);
}
