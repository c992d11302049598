package com.mathworks.mlwidgets.explorer;

import com.mathworks.mwswing.MJSplitPane;

/** Stand-in for the host desktop's ExplorerSplitPane. */
public class ExplorerSplitPane {
    public ExplorerSplitPane(ExplorerSplitPanePrefs explorerSplitPanePrefs) {}
    public MJSplitPane getComponent() { return null; }
    public void setTop(SplitPaneTop splitPaneTop) {}
    public void setDetailViewer(DetailViewer detailViewer) {}
    public void initialize() {}
}
