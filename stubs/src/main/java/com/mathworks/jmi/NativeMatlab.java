package com.mathworks.jmi;

/** Stand-in for the host desktop's NativeMatlab. */
public class NativeMatlab {
    public static boolean nativeIsMatlabThread() { return false; }
}
