package com.mathworks.mlwidgets.explorer.model.table;

import com.mathworks.matlab.api.explorer.FileSystemEntry;
import com.mathworks.widgets.grouptable.GroupingTableAffordance;

import java.awt.Color;

/** Stand-in for the host desktop's LocationAffordance: leaves every row's colour unchanged. */
public class LocationAffordance implements GroupingTableAffordance<FileSystemEntry> {
    public LocationAffordance(boolean folderView) {
    }

    public Color getForeground(FileSystemEntry entry) {
        return null;
    }
}
