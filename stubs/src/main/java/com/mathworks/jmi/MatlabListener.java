package com.mathworks.jmi;

/** Stand-in for the host desktop's MatlabListener. */
public interface MatlabListener {
    void matlabEvent(MatlabEvent matlabEvent);
}
