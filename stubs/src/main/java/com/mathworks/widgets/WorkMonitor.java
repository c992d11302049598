package com.mathworks.widgets;

import java.awt.Component;

import javax.swing.event.ChangeListener;

/** Stand-in for the host desktop's WorkMonitor. */
public class WorkMonitor {
    public WorkMonitor() {}
    public void addChangeListener(ChangeListener changeListener) {}
    public boolean shouldUseWaitCursor() { return false; }
    public void registerComponentForWaitCursor(Component component) {}
}
