package com.mathworks.mlwidgets.explorer.extensions.matlab;

import com.mathworks.widgets.datatransfer.SimpleVariableDefinition;

import java.awt.Component;
import java.io.File;
import java.util.List;

/** Stand-in for the host desktop's MATFileUtils. */
public class MATFileUtils {
    public static String[] getNames(List<Variable> list) { return null; }
    public static boolean confirmOverwriteFileIfNecessary(Component component, List<SimpleVariableDefinition> list, File file) { return false; }
    public static String[] getVariableNames(List<SimpleVariableDefinition> list) { return null; }
}
