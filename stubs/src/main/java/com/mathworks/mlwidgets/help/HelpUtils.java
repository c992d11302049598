package com.mathworks.mlwidgets.help;

/** Stand-in for the host desktop's HelpUtils: the help map file of a product and name. */
public class HelpUtils {
    public static String getMapfileName(String product, String name) {
        return product + "/" + name + ".map";
    }
}
