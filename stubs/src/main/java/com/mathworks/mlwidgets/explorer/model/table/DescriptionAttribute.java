package com.mathworks.mlwidgets.explorer.model.table;

import com.mathworks.matlab.api.explorer.FileSystemEntry;
import com.mathworks.widgets.grouptable.GroupingTableAttribute;

/** Stand-in for the host desktop's DescriptionAttribute. */
public class DescriptionAttribute implements GroupingTableAttribute<FileSystemEntry> {
    public DescriptionAttribute(FileSystemExpansionProvider fileSystemExpansionProvider) {}
}
