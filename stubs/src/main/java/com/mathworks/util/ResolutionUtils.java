package com.mathworks.util;

/** Stand-in for the host desktop's ResolutionUtils. */
public class ResolutionUtils {
    public static int scaleSize(int value) { return 0; }
}
