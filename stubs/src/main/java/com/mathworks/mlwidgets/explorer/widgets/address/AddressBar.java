package com.mathworks.mlwidgets.explorer.widgets.address;

import com.mathworks.mlwidgets.explorer.model.navigation.NavigationContext;
import com.mathworks.mlwidgets.explorer.model.navigation.NavigationHistory;
import com.mathworks.mwswing.PopupMenuCustomizer;
import com.mathworks.widgets.WorkMonitor;

import java.util.List;

import javax.swing.JComponent;
import javax.swing.event.ChangeListener;

/** Stand-in for the host desktop's AddressBar. */
public class AddressBar {
    public AddressBar(NavigationContext navigationContext, NavigationHistory navigationHistory, WorkMonitor workMonitor, List<AddressBarMode> list, PopupMenuCustomizer popupMenuCustomizer) {}
    public JComponent getComponent() { return null; }
    public AddressBarMode getMode() { return null; }
    public void setMode(AddressBarMode addressBarMode) {}
    public AddressBarMode getDefaultMode() { return null; }
    public void addUpdateTitleListener(TitleChangeListener titleChangeListener) {}
    public void setSearchEnabled(boolean flag) {}
    public void addStateChangeListener(ChangeListener changeListener) {}
    public String getSearchText() { return null; }
    public void addSearchTextListener(ChangeListener changeListener) {}
}
