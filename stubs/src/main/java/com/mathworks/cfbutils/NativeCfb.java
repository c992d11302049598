package com.mathworks.cfbutils;

import java.io.File;

/** Stand-in for the host desktop's NativeCfb. */
public class NativeCfb {
    public static String getNormalizedWindowsPath(File file) { return null; }
    public static String getCurrentDirectory() { return null; }
}
