package com.mathworks.util;

/** Stand-in for the host desktop's Log. */
public class Log {
    public static void logException(Throwable throwable) {}
}
