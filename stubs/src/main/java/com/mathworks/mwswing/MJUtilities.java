package com.mathworks.mwswing;

import java.awt.event.MouseEvent;

/** Stand-in for the host desktop's MJUtilities. */
public class MJUtilities {
    public static void runOnEventDispatchThread(Runnable runnable) {}
    public static boolean isHighContrast() { return false; }
    public static boolean isRightMouseButton(MouseEvent mouseEvent) { return false; }
}
