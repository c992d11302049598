package com.mathworks.mlwidgets.explorer.model.table;

import com.mathworks.matlab.api.explorer.FileSystemEntry;
import com.mathworks.widgets.grouptable.GroupingTableColumn;

/** Stand-in for the host desktop's LocationColumn. */
public class LocationColumn {
    public LocationColumn() {}
    public GroupingTableColumn<FileSystemEntry> getColumn() { return null; }
}
