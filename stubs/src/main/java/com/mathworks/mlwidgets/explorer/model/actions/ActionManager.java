package com.mathworks.mlwidgets.explorer.model.actions;

import com.mathworks.matlab.api.explorer.ActionDefinition;
import com.mathworks.matlab.api.explorer.ActionProvider;
import com.mathworks.matlab.api.explorer.CoreActionID;
import com.mathworks.matlab.api.explorer.CoreMenuSectionID;
import com.mathworks.matlab.api.explorer.MenuSection;
import com.mathworks.mlwidgets.explorer.widgets.table.FileTable;
import com.mathworks.mwswing.MJAbstractAction;

import java.util.List;
import java.util.Map;

/** Stand-in for the host desktop's ActionManager. */
public class ActionManager {
    public ActionManager(String string, FileTable fileTable, List<ActionProvider> list) {}
    public Map<String, MJAbstractAction> getActionsAllowedOnToolbar() { return null; }
    public ActionDefinition getActionDefinition(CoreActionID coreActionID) { return null; }
    public MJAbstractAction getAction(CoreActionID coreActionID) { return null; }
    public MenuSection getMenuSection(CoreMenuSectionID coreMenuSectionID) { return null; }
    public List<MJAbstractAction> getActions(CoreMenuSectionID coreMenuSectionID) { return null; }
}
