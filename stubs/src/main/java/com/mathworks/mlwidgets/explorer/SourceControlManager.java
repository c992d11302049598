package com.mathworks.mlwidgets.explorer;

import com.mathworks.matlab.api.explorer.FileSystemEntry;
import com.mathworks.mlwidgets.explorer.widgets.table.FileTable;
import com.mathworks.widgets.grouptable.GroupingTableColumn;
import com.mathworks.widgets.grouptable.GroupingTableConfiguration;

import java.io.File;

/** Stand-in for the host desktop's SourceControlManager. */
public class SourceControlManager {
    public static void initSourceControlManager() {}
    public static void setConfiguration(GroupingTableConfiguration<FileSystemEntry> groupingTableConfiguration, FileTable fileTable, SplitPaneTop splitPaneTop) {}
    public static void checkForSourceControl(File file) {}
    public static GroupingTableColumn<FileSystemEntry> getStatusColumn() { return null; }
}
