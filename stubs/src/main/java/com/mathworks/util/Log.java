package com.mathworks.util;

/** Stand-in for the host desktop's Log: exceptions go to standard error. */
public class Log {
    public static void logException(Throwable x) {
        x.printStackTrace();
    }
}
