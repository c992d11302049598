package com.mathworks.mlwidgets.explorer.model.table;

import com.mathworks.matlab.api.explorer.FileSystemEntry;
import com.mathworks.widgets.grouptable.GroupingTableColumn;

/** Stand-in for the host desktop's LocationColumn: the path of the folder holding the entry. */
public class LocationColumn {
    public GroupingTableColumn<FileSystemEntry> getColumn() {
        return new GroupingTableColumn<FileSystemEntry>("location", "Location", true, entry -> entry.getLocation().toFile().getParent());
    }
}
