package com.mathworks.cfbutils;

import java.io.File;

/** Stand-in for the host desktop's NativeCfb: plain paths and the start folder. */
public class NativeCfb {
    public static String getNormalizedWindowsPath(File file) {
        return file.getAbsolutePath();
    }

    public static String getCurrentDirectory() {
        return System.getProperty("user.dir");
    }
}
