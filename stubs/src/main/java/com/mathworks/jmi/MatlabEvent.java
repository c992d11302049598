package com.mathworks.jmi;

/** Stand-in for the host desktop's MatlabEvent. */
public class MatlabEvent {
    public int getStatus() { return 0; }
}
