package com.mathworks.mlwidgets.explorer.model.table;

import com.mathworks.matlab.api.explorer.FileSystemEntry;
import com.mathworks.widgets.grouptable.GroupingTableAffordance;

/** Stand-in for the host desktop's LocationAffordance. */
public class LocationAffordance implements GroupingTableAffordance<FileSystemEntry> {
    public LocationAffordance(boolean flag) {}
}
