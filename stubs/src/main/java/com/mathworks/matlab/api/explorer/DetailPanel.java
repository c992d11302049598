package com.mathworks.matlab.api.explorer;

import javax.swing.JComponent;

/** Stand-in for the host desktop's DetailPanel. */
public interface DetailPanel {
    JComponent getComponent();
    Status getLoadStatus();
    boolean isScrollBarNeeded();
}
