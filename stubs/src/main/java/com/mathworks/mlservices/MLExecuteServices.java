package com.mathworks.mlservices;

import com.mathworks.jmi.Matlab;

/** Stand-in for the host desktop's MLExecuteServices: sends a command to the engine. */
public class MLExecuteServices {
    public static void executeCommand(String command) {
        new Matlab().evalNoOutput(command);
    }
}
