package com.mathworks.mwswing;

import javax.swing.JSplitPane;

/** Stand-in for the host desktop's MJSplitPane: a vertical JSplitPane. */
public class MJSplitPane extends JSplitPane {
    public MJSplitPane() {
        super(JSplitPane.VERTICAL_SPLIT);
    }
}
