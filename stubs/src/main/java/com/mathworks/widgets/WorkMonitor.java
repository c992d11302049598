package com.mathworks.widgets;

import java.awt.Component;
import java.awt.Cursor;
import java.util.ArrayList;
import java.util.List;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/** Stand-in for the host desktop's WorkMonitor: counts running work and shows the wait cursor meanwhile. */
public class WorkMonitor {
    private final List<ChangeListener> fListeners = new ArrayList<ChangeListener>();
    private final List<Component> fComponents = new ArrayList<Component>();
    private int fRunning;

    public WorkMonitor() {
    }

    public void addChangeListener(ChangeListener listener) {
        fListeners.add(listener);
    }

    public boolean shouldUseWaitCursor() {
        return fRunning > 0;
    }

    public void registerComponentForWaitCursor(Component c) {
        fComponents.add(c);
    }

    /** Extras: work starts and ends. */
    public void begin() {
        change(1);
    }

    public void end() {
        change(-1);
    }

    private void change(int delta) {
        fRunning += delta;
        for (Component c : fComponents) {
            c.setCursor(shouldUseWaitCursor() ? Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR) : null);
        }
        for (ChangeListener l : fListeners) {
            l.stateChanged(new ChangeEvent(this));
        }
    }
}
