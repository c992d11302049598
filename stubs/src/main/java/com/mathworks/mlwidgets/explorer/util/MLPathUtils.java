package com.mathworks.mlwidgets.explorer.util;

import com.mathworks.matlab.api.explorer.FileSystemEntry;
import com.mathworks.mlwidgets.explorer.model.MatlabPathModel;

import java.util.List;

/** Stand-in for the host desktop's MLPathUtils. */
public class MLPathUtils {
    public static void addToPath(MatlabPathModel matlabPathModel, boolean flag, boolean flag2, List<FileSystemEntry> list, Runnable runnable) {}
    public static void removeFromPath(MatlabPathModel matlabPathModel, boolean flag, List<FileSystemEntry> list, Runnable runnable) {}
}
