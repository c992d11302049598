package com.mathworks.mlwidgets.explorer.widgets.buttons;

import com.mathworks.mwswing.MJAbstractAction;

import java.awt.event.ActionEvent;

/** Stand-in for the host desktop's BrowseAction. */
public class BrowseAction extends MJAbstractAction {
    public BrowseAction() { super(""); }
    public void actionPerformed(ActionEvent actionEvent) {}
}
