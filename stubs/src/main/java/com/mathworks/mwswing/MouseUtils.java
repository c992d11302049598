package com.mathworks.mwswing;

import java.awt.event.MouseEvent;

/** Stand-in for the host desktop's MouseUtils. */
public class MouseUtils {
    public static boolean isDoubleClickEvent(MouseEvent mouseEvent) { return false; }
}
