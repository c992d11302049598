package com.mathworks.util;

/** Stand-in for the host desktop's StringUtils. */
public class StringUtils {
    /** Doubles single quotes, so the text can stand inside a quoted engine string. */
    public static String quoteSingleQuotes(String text) {
        return text.replace("'", "''");
    }
}
