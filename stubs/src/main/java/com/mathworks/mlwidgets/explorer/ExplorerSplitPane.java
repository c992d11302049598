package com.mathworks.mlwidgets.explorer;

import com.mathworks.mwswing.MJSplitPane;

import javax.swing.JSplitPane;

/** Stand-in for the host desktop's ExplorerSplitPane: the table above, the detail pane below. */
public class ExplorerSplitPane {
    private final MJSplitPane fSplitPane = new MJSplitPane();
    private boolean fInitialized;

    public ExplorerSplitPane(ExplorerSplitPanePrefs prefs) {
        fSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
        // Extra height goes to the table, so a collapsed detail pane stays collapsed.
        fSplitPane.setResizeWeight(1.0);
    }

    public MJSplitPane getComponent() {
        return fSplitPane;
    }

    public void setTop(SplitPaneTop top) {
        fSplitPane.setTopComponent(top);
    }

    public void setDetailViewer(DetailViewer viewer) {
        fSplitPane.setBottomComponent(viewer.getComponent());
    }

    /** Places the divider once the pane has a size. */
    public void initialize() {
        if (!fInitialized && fSplitPane.getHeight() > 0) {
            fInitialized = true;
            fSplitPane.setDividerLocation(0.7);
        }
    }
}
