package com.mathworks.mlwidgets.explorer;

/** Stand-in for the host desktop's ExplorerSplitPanePrefs. */
public class ExplorerSplitPanePrefs {
    public ExplorerSplitPanePrefs(String string) {}
}
