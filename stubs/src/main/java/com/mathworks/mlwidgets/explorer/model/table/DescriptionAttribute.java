package com.mathworks.mlwidgets.explorer.model.table;

import com.mathworks.matlab.api.explorer.FileSystemEntry;
import com.mathworks.widgets.grouptable.GroupingTableAttribute;

/** Stand-in for the host desktop's DescriptionAttribute: a marker; entries have no description here. */
public class DescriptionAttribute implements GroupingTableAttribute<FileSystemEntry> {
    public DescriptionAttribute(FileSystemExpansionProvider provider) {
    }
}
