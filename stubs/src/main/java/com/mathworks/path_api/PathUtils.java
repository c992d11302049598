package com.mathworks.path_api;

import java.awt.Frame;
import java.util.concurrent.Callable;

/** Stand-in for the host desktop's PathUtils: a cd in the engine here never warns of a search-path change, so no dialog shows. */
public class PathUtils {
    public static boolean changeNotificationWarningThrown(Object result) {
        return false;
    }

    public static void showChangeNotificationDialog(Frame frame, int kind, Callable<String> helpPage) {
    }
}
