package com.mathworks.mlwidgets.explorer;

import com.mathworks.matlab.api.explorer.FileSystemEntry;
import com.mathworks.mlwidgets.explorer.widgets.table.FileTable;
import com.mathworks.mwswing.MJSplitPane;

import java.awt.Component;

import javax.swing.JComponent;

/** Stand-in for the host desktop's DetailViewer. */
public class DetailViewer {
    public DetailViewer(MJSplitPane mJSplitPane, FileTable fileTable, ExplorerSplitPanePrefs explorerSplitPanePrefs) {}
    public JComponent getComponent() { return null; }
    public void setFile(FileSystemEntry fileSystemEntry) {}
    public void expand(boolean flag) {}
    public void collapse() {}
    public boolean isExpanded() { return false; }
    public Component getButton() { return null; }
}
