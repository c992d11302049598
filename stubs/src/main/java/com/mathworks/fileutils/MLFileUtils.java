package com.mathworks.fileutils;

/** Stand-in for the host desktop's MLFileUtils: file kinds by extension, ignoring case. */
public class MLFileUtils {
    public static boolean isMatFile(String name) {
        return name.matches("(?i).*\\.mat");
    }

    public static boolean isMatlabCodeFile(String name) {
        return name.matches("(?i).*\\.(m|mlx|mlapp)");
    }

    public static boolean isMatlabRunnableFile(String name) {
        return name.matches("(?i).*\\.(m|mlx|mlapp|p)");
    }
}
