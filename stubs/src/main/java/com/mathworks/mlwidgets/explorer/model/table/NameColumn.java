package com.mathworks.mlwidgets.explorer.model.table;

import com.mathworks.matlab.api.explorer.FileSystemEntry;
import com.mathworks.widgets.grouptable.GroupingTableColumn;

/** Stand-in for the host desktop's NameColumn: the file name. */
public class NameColumn {
    public NameColumn(FileSystemExpansionProvider provider) {
    }

    public GroupingTableColumn<FileSystemEntry> getColumn() {
        return new GroupingTableColumn<FileSystemEntry>("name", "Name", true, entry -> entry.getLocation().toFile().getName());
    }
}
