package com.mathworks.mlwidgets.explorer;

import com.mathworks.mwswing.MJScrollPane;

/** Stand-in for the host desktop's SplitPaneTop. */
public class SplitPaneTop {
    public SplitPaneTop(MJScrollPane mJScrollPane) {}
}
