package com.mathworks.fileutils;

import com.mathworks.jmi.CompletionObserver;

import java.awt.event.ActionListener;
import java.io.File;

/** Stand-in for the host desktop's MatlabPath. */
public class MatlabPath {
    public static String getQualifiedFunctionOrMethodName(File file) { return null; }
    public static String getCWD() { return null; }
    public static void setCurrentDirectory(File file) {}
    public static void setCWD(String string, CompletionObserver completionObserver) {}
    public static void addActionListener(ActionListener actionListener) {}
}
