package com.mathworks.mlservices;

/** Stand-in for the host desktop's MLExecuteServices. */
public class MLExecuteServices {
    public static void executeCommand(String string) {}
}
