package com.mathworks.mlwidgets.dialog;

import com.mathworks.jmi.CompletionObserver;
import com.mathworks.jmi.Matlab;

import java.awt.Frame;
import java.io.File;

/** Stand-in for the host desktop's PathChange: the engine's path-change step, which changes nothing here. */
public class PathChange {
    public PathChange(Frame frame, String title, int kind, String path, File file, CompletionObserver observer, String helpTopic, boolean flag) {
        Matlab.whenMatlabReady(() -> observer.completed(0, null));
    }
}
