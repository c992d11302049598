package com.mathworks.mlwidgets.help;

/** Stand-in for the host desktop's HelpUtils. */
public class HelpUtils {
    public static String getMapfileName(String string, String string2) { return null; }
}
