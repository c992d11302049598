package com.mathworks.mlwidgets.explorer.util;

import com.mathworks.jmi.Matlab;
import com.mathworks.matlab.api.explorer.FileSystemEntry;
import com.mathworks.mlwidgets.explorer.model.MatlabPathModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

/** Stand-in for the host desktop's MLPathUtils: addpath and rmpath of folders, with their subfolders if recursive. */
public class MLPathUtils {
    public static void addToPath(MatlabPathModel model, boolean flag, boolean recursive, List<FileSystemEntry> entries, Runnable done) {
        change("addpath", model::add, recursive, entries, done);
    }

    public static void removeFromPath(MatlabPathModel model, boolean recursive, List<FileSystemEntry> entries, Runnable done) {
        change("rmpath", model::remove, recursive, entries, done);
    }

    private static void change(String command, Consumer<List<File>> update, boolean recursive, List<FileSystemEntry> entries, Runnable done) {
        Matlab.whenMatlabReady(() -> {
            List<File> folders = new ArrayList<>();
            for (FileSystemEntry entry : entries) {
                if (entry.isFolder()) {
                    addFolder(folders, entry.getLocation().toFile(), recursive);
                }
            }
            Matlab.printCommand(Matlab.formatCall(command, folders.stream().map(File::getPath).toArray()));
            update.accept(folders);
            if (done != null) {
                done.run();
            }
        });
    }

    private static void addFolder(List<File> folders, File folder, boolean recursive) {
        folders.add(folder);
        File[] subfolders = folder.listFiles(File::isDirectory);
        if (recursive && subfolders != null) {
            Arrays.sort(subfolders);
            for (File subfolder : subfolders) {
                addFolder(folders, subfolder, true);
            }
        }
    }
}
