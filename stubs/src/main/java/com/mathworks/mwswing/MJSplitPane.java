package com.mathworks.mwswing;

import javax.swing.JSplitPane;

/** Stand-in for the host desktop's MJSplitPane. */
public class MJSplitPane extends JSplitPane {
}
