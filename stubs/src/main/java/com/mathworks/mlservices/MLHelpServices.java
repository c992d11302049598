package com.mathworks.mlservices;

import java.awt.Component;

/** Stand-in for the host desktop's MLHelpServices. */
public class MLHelpServices {
    public static void cshDisplayTopic(Component component, String string, String string2) {}
    public static String getMapfileName(String string, String string2) { return null; }
}
