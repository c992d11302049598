package com.mathworks.mlwidgets.explorer.model.table;

import com.mathworks.matlab.api.explorer.FileSystemEntry;
import com.mathworks.widgets.grouptable.GroupingTableColumn;

import java.text.DateFormat;
import java.util.Comparator;
import java.util.Date;

/** Stand-in for the host desktop's DateColumn: the last-modified date and time. */
public class DateColumn {
    public DateColumn(FileSystemExpansionProvider provider) {
    }

    private static long time(FileSystemEntry entry) {
        return entry.getLocation().toFile().lastModified();
    }

    public GroupingTableColumn<FileSystemEntry> getColumn() {
        return new GroupingTableColumn<FileSystemEntry>("modified", "Date Modified", true, String.class, null,
                entry -> DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(new Date(time(entry))),
                null, Comparator.comparingLong(DateColumn::time), null);
    }
}
