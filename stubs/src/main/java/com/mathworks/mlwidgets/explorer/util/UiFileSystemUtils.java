package com.mathworks.mlwidgets.explorer.util;

import com.mathworks.matlab.api.explorer.FileLocation;
import com.mathworks.matlab.api.explorer.FileSystem;
import com.mathworks.matlab.api.explorer.FileSystemEntry;
import com.mathworks.matlab.api.explorer.FileSystemTransaction;
import com.mathworks.matlab.api.explorer.NewFileTemplate;
import com.mathworks.mlwidgets.explorer.model.realfs.RealFileSystem;
import com.mathworks.util.ParameterRunnable;

import java.io.File;
import java.io.IOException;

/** Stand-in for the host desktop's UiFileSystemUtils. */
public class UiFileSystemUtils {
    /**
     * Creates the template's file in the folder, numbering the name when it is taken
     * (untitled.mat, untitled2.mat, ...), and lets the template write its content.
     */
    public static void createNewFile(NewFileTemplate template, FileSystem system, FileLocation folder,
                                     ParameterRunnable<FileSystemEntry> onCreated, ParameterRunnable<IOException> onError) {
        String name = template.getDefaultFileName(system, folder);
        int dot = name.lastIndexOf('.');
        File file = new File(folder.toFile(), name);
        for (int i = 2; file.exists(); i++) {
            file = new File(folder.toFile(), name.substring(0, dot) + i + name.substring(dot));
        }
        try {
            if (!file.createNewFile()) {
                throw new IOException("Cannot create " + file);
            }
            template.writeDefaultContent((FileSystemTransaction) null, new FileLocation(file.getPath()));
            onCreated.run(RealFileSystem.getEntry(file));
        } catch (IOException x) {
            onError.run(x);
        }
    }
}
