package com.mathworks.widgets;

import java.awt.Component;

import javax.swing.event.ChangeListener;

/** Stand-in for the host desktop's WorkMonitor: no work is counted here, so it never asks for the wait cursor. */
public class WorkMonitor {
    public void addChangeListener(ChangeListener listener) {
    }

    public boolean shouldUseWaitCursor() {
        return false;
    }

    public void registerComponentForWaitCursor(Component c) {
    }
}
