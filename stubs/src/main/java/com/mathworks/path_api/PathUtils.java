package com.mathworks.path_api;

import java.awt.Frame;
import java.util.concurrent.Callable;

/** Stand-in for the host desktop's PathUtils. */
public class PathUtils {
    public static boolean changeNotificationWarningThrown(Object object) { return false; }
    public static void showChangeNotificationDialog(Frame frame, int value, Callable<String> callable) {}
}
