package com.mathworks.fileutils;

import com.mathworks.jmi.CompletionObserver;
import com.mathworks.jmi.Matlab;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in for the host desktop's MatlabPath: the engine's current folder and its "CWD_CHANGE" listeners. */
public class MatlabPath {
    private static volatile String sCwd = System.getProperty("user.dir");
    private static final List<ActionListener> sListeners = new CopyOnWriteArrayList<>();

    public static String getQualifiedFunctionOrMethodName(File file) {
        String name = file.getName().replaceFirst("\\.[^.]*$", "");
        for (File p = file.getParentFile(); p != null && p.getName().startsWith("+"); p = p.getParentFile()) {
            name = p.getName().substring(1) + "." + name;
        }
        return name;
    }

    public static String getCWD() {
        return sCwd;
    }

    public static void setCurrentDirectory(File folder) {
        setCWD(folder.getPath(), null);
    }

    public static void setCWD(String path, CompletionObserver observer) {
        CompletionObserver done = observer != null ? observer : (status, result) -> {};
        Matlab.whenMatlabReady(() -> {
            // Unlike the host desktop, where this command changes the engine's folder, the cd call
            // is only printed here; the folder check and the update of sCwd below decide the
            // result.
            Matlab.printCommand(Matlab.formatCall("cd", path));
            File folder = new File(path).getAbsoluteFile();
            if (!folder.isDirectory()) {
                done.completed(1, "Cannot CD to " + path + " (Name is nonexistent or not a folder).");
                return;
            }
            sCwd = folder.getPath();
            for (ActionListener listener : sListeners) {
                listener.actionPerformed(new ActionEvent(MatlabPath.class, ActionEvent.ACTION_PERFORMED, "CWD_CHANGE"));
            }
            done.completed(0, null);
        });
    }

    public static void addActionListener(ActionListener listener) {
        sListeners.add(listener);
    }
}
