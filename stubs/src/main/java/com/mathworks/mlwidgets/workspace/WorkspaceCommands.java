package com.mathworks.mlwidgets.workspace;

import com.mathworks.jmi.Matlab;
import com.mathworks.jmi.MatlabEvent;
import com.mathworks.jmi.MatlabListener;

import java.awt.Frame;
import java.io.File;
import java.util.stream.Stream;

/** Stand-in for the host desktop's WorkspaceCommands: sends save and load commands to the engine. */
public class WorkspaceCommands {
    public static void saveVariables(String[] names, File file, Frame frame, boolean flag, MatlabListener listener) {
        Matlab.whenMatlabReady(() -> {
            Matlab.printCommand(Matlab.formatCall("save", arguments(file, names)));
            if (listener != null) {
                listener.matlabEvent(new MatlabEvent(0));
            }
        });
    }

    public static void importDataMat(File file) {
        importDataMat(file, null);
    }

    public static void importDataMat(File file, String[] names) {
        new Matlab().evalNoOutput(Matlab.formatCall("load", arguments(file, names)));
    }

    /** The file and the variable names (all names when null). */
    private static Object[] arguments(File file, String[] names) {
        return Stream.concat(Stream.of(file.getAbsolutePath()), names == null ? Stream.empty() : Stream.of(names)).toArray();
    }
}
