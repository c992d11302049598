package com.mathworks.fileutils;

/** Stand-in for the host desktop's MLFileUtils. */
public class MLFileUtils {
    public static boolean isMatFile(String string) { return false; }
    public static boolean isMatlabCodeFile(String string) { return false; }
    public static boolean isMatlabRunnableFile(String string) { return false; }
}
