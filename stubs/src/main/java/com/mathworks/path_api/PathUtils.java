package com.mathworks.path_api;

import javax.swing.JOptionPane;
import java.awt.Frame;
import java.util.concurrent.Callable;

/** Stand-in for the host desktop's PathUtils: the search-path change warning after a cd. */
public class PathUtils {
    public static boolean changeNotificationWarningThrown(Object result) {
        return result instanceof String && ((String) result).startsWith("Warning");
    }

    public static void showChangeNotificationDialog(Frame frame, int kind, Callable<String> helpPage) {
        String page;
        try {
            page = helpPage.call();
        } catch (Exception x) {
            throw new IllegalStateException(x);
        }
        JOptionPane.showMessageDialog(frame, "The search path changed; see help page " + page);
    }
}
