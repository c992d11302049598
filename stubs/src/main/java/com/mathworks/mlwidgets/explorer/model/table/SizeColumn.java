package com.mathworks.mlwidgets.explorer.model.table;

import com.mathworks.matlab.api.explorer.FileSystemEntry;
import com.mathworks.widgets.grouptable.GroupingTableColumn;

import java.util.Comparator;

/** Stand-in for the host desktop's SizeColumn: a file's size in bytes or KB, empty for folders. */
public class SizeColumn {
    public SizeColumn(FileSystemExpansionProvider provider) {
    }

    private static long size(FileSystemEntry entry) {
        return entry.isFolder() ? -1 : entry.getLocation().toFile().length();
    }

    public GroupingTableColumn<FileSystemEntry> getColumn() {
        return new GroupingTableColumn<FileSystemEntry>("size", "Size", true, String.class, null, entry -> {
            long size = size(entry);
            return size < 0 ? "" : size < 1024 ? size + " bytes" : (size + 1023) / 1024 + " KB";
        }, null, Comparator.comparingLong(SizeColumn::size), null);
    }
}
