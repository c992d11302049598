package com.mathworks.mwswing;

import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

/** Stand-in for the host desktop's MouseUtils: mouse event tests. */
public class MouseUtils {
    public static boolean isDoubleClickEvent(MouseEvent e) {
        return SwingUtilities.isLeftMouseButton(e) && e.getClickCount() == 2;
    }
}
