package com.mathworks.jmi;

/** Stand-in for the host desktop's MatlabListener: told when an engine command has finished. */
public interface MatlabListener {
    void matlabEvent(MatlabEvent event);
}
