package com.mathworks.mlwidgets.workspace;

import com.mathworks.jmi.MatlabListener;

import java.awt.Frame;
import java.io.File;

/** Stand-in for the host desktop's WorkspaceCommands. */
public class WorkspaceCommands {
    public static void saveVariables(String[] strings, File file, Frame frame, boolean flag, MatlabListener matlabListener) {}
    public static void importDataMat(File file) {}
    public static void importDataMat(File file, String[] strings) {}
}
