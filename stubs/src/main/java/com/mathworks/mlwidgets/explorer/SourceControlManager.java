package com.mathworks.mlwidgets.explorer;

import com.mathworks.matlab.api.explorer.FileSystemEntry;
import com.mathworks.mlwidgets.explorer.widgets.table.FileTable;
import com.mathworks.widgets.grouptable.GroupingTableColumn;
import com.mathworks.widgets.grouptable.GroupingTableConfiguration;

import java.io.File;

/**
 * Stand-in for the host desktop's SourceControlManager: the status column. This desktop has no
 * source-control integration, so nothing is kept and every entry's status is empty.
 */
public class SourceControlManager {
    public static void initSourceControlManager() {
    }

    public static void setConfiguration(GroupingTableConfiguration<FileSystemEntry> configuration, FileTable table, SplitPaneTop top) {
    }

    public static void checkForSourceControl(File folder) {
    }

    public static GroupingTableColumn<FileSystemEntry> getStatusColumn() {
        return new GroupingTableColumn<FileSystemEntry>("status", "Status", true, entry -> "");
    }
}
