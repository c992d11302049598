package com.mathworks.mwswing;

import java.awt.Toolkit;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

/** Stand-in for the host desktop's MJUtilities: event dispatch thread and mouse helpers. */
public class MJUtilities {
    /** Runs r now when on the event dispatch thread, else later on it. */
    public static void runOnEventDispatchThread(Runnable r) {
        if (SwingUtilities.isEventDispatchThread()) {
            r.run();
        } else {
            SwingUtilities.invokeLater(r);
        }
    }

    public static boolean isHighContrast() {
        return Boolean.TRUE.equals(Toolkit.getDefaultToolkit().getDesktopProperty("win.highContrast.on"));
    }

    public static boolean isRightMouseButton(MouseEvent e) {
        return SwingUtilities.isRightMouseButton(e);
    }
}
