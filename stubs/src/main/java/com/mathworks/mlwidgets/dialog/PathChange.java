package com.mathworks.mlwidgets.dialog;

import com.mathworks.jmi.CompletionObserver;

import java.awt.Frame;
import java.io.File;

/** Stand-in for the host desktop's PathChange. */
public class PathChange {
    public PathChange(Frame frame, String string, int value, String string2, File file, CompletionObserver completionObserver, String string3, boolean flag) {}
}
