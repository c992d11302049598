package com.mathworks.mlwidgets.explorer.model.table;

import com.mathworks.matlab.api.explorer.FileSystemEntry;
import com.mathworks.widgets.grouptable.GroupingTableColumn;

/** Stand-in for the host desktop's IconColumn. */
public class IconColumn {
    public IconColumn(FileSystemExpansionProvider fileSystemExpansionProvider) {}
    public GroupingTableColumn<FileSystemEntry> getColumn() { return null; }
}
