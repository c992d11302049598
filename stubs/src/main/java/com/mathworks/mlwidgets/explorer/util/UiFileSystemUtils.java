package com.mathworks.mlwidgets.explorer.util;

import com.mathworks.matlab.api.explorer.FileLocation;
import com.mathworks.matlab.api.explorer.FileSystem;
import com.mathworks.matlab.api.explorer.FileSystemEntry;
import com.mathworks.matlab.api.explorer.NewFileTemplate;
import com.mathworks.util.ParameterRunnable;

import java.io.IOException;

/** Stand-in for the host desktop's UiFileSystemUtils. */
public class UiFileSystemUtils {
    public static void createNewFile(NewFileTemplate newFileTemplate, FileSystem fileSystem, FileLocation fileLocation, ParameterRunnable<FileSystemEntry> parameterRunnable, ParameterRunnable<IOException> parameterRunnable2) {}
}
