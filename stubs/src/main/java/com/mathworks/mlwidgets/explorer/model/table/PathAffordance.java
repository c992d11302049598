package com.mathworks.mlwidgets.explorer.model.table;

import com.mathworks.matlab.api.explorer.FileSystemEntry;
import com.mathworks.mlwidgets.explorer.model.MatlabPathModel;
import com.mathworks.widgets.grouptable.GroupingTableAffordance;

import java.awt.Color;
import java.awt.Window;
import java.beans.PropertyChangeListener;

import javax.swing.SwingUtilities;

/** Stand-in for the host desktop's PathAffordance: greys folders that are not on the search path. */
public class PathAffordance implements GroupingTableAffordance<FileSystemEntry> {
    private final MatlabPathModel fPathModel;
    // A path change repaints the windows so the grey follows the path.
    private final PropertyChangeListener fListener = event -> SwingUtilities.invokeLater(() -> {
        for (Window window : Window.getWindows()) {
            window.repaint();
        }
    });

    public PathAffordance(MatlabPathModel pathModel, FileSystemExpansionProviderProvider providers) {
        fPathModel = pathModel;
        pathModel.addPropertyChangeListener(fListener);
    }

    public Color getForeground(FileSystemEntry entry) {
        return entry.isFolder() && !fPathModel.contains(entry.getLocation().toFile()) ? Color.GRAY : null;
    }

    public void dispose() {
        fPathModel.removePropertyChangeListener(fListener);
    }
}
