package com.mathworks.mlwidgets.explorer;

/** Stand-in for the host desktop's ExplorerSplitPanePrefs: names the split pane's preferences. */
public class ExplorerSplitPanePrefs {
    public ExplorerSplitPanePrefs(String name) {
    }
}
