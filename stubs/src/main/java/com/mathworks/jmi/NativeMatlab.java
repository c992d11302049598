package com.mathworks.jmi;

/** Stand-in for the host desktop's NativeMatlab: tells whether the caller is on the engine thread. */
public class NativeMatlab {
    public static boolean nativeIsMatlabThread() {
        return Thread.currentThread() == Matlab.sThread;
    }
}
