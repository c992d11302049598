package com.mathworks.util;

/** Stand-in for the host desktop's StringUtils. */
public class StringUtils {
    public static String quoteSingleQuotes(String string) { return null; }
}
