package com.mathworks.jmi;

/** Stand-in for the host desktop's MatlabEvent: the execution status of a finished command. */
public class MatlabEvent {
    private final int fStatus;

    public MatlabEvent(int status) {
        fStatus = status;
    }

    public int getStatus() {
        return fStatus;
    }
}
