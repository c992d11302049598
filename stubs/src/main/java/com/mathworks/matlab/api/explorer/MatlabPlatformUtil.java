package com.mathworks.matlab.api.explorer;

/** Stand-in for the host desktop's MatlabPlatformUtil: this desktop always runs locally. */
public class MatlabPlatformUtil {
    public static boolean isMatlabOnline() {
        return false;
    }
}
