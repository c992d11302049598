package com.mathworks.mlwidgets.explorer.extensions.matlab;

import com.mathworks.mlwidgets.explorer.model.ExplorerPrefs;
import com.mathworks.mwswing.MJOptionPane;
import com.mathworks.services.settings.SettingException;
import com.mathworks.widgets.datatransfer.SimpleVariableDefinition;

import java.awt.Component;
import java.io.File;
import java.util.List;

/** Stand-in for the host desktop's MATFileUtils: variable names and the MAT-file overwrite confirmation. */
public class MATFileUtils {
    public static String[] getNames(List<Variable> variables) {
        return variables.stream().map(Variable::getName).toArray(String[]::new);
    }

    /** Asks before saving into an existing file when the preference says so; true to go on. */
    public static boolean confirmOverwriteFileIfNecessary(Component parent, List<SimpleVariableDefinition> variables, File file) {
        if (!file.exists() || !confirmationWanted()) {
            return true;
        }
        return MJOptionPane.showConfirmDialog(parent, "Save the variables into " + file.getName()
                + "? Variables of the same name in it are replaced.", "Confirm Save",
                MJOptionPane.YES_NO_OPTION) == MJOptionPane.YES_OPTION;
    }

    private static boolean confirmationWanted() {
        try {
            return ExplorerPrefs.CONFIRM_MAT_REPLACE.get();
        } catch (SettingException x) {
            return true;
        }
    }

    public static String[] getVariableNames(List<SimpleVariableDefinition> variables) {
        return variables.stream().map(SimpleVariableDefinition::getName).toArray(String[]::new);
    }
}
