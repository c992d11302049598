package com.mathworks.mlwidgets.explorer.widgets.table;

import com.mathworks.matlab.api.explorer.FileSystemEntry;
import com.mathworks.matlab.api.explorer.NewFileTemplate;
import com.mathworks.mlwidgets.explorer.model.actions.ActionManager;
import com.mathworks.mlwidgets.explorer.model.navigation.NavigationContext;
import com.mathworks.widgets.WorkMonitor;
import com.mathworks.widgets.grouptable.ColumnActions;
import com.mathworks.widgets.grouptable.GroupingTable;
import com.mathworks.widgets.grouptable.GroupingTableConfiguration;
import com.mathworks.widgets.grouptable.GroupingTableSelectionListener;

/** Stand-in for the host desktop's FileTable. */
public class FileTable extends GroupingTable<FileSystemEntry> {
    public FileTable(NavigationContext navigationContext, WorkMonitor workMonitor, Runnable runnable, GroupingTableConfiguration<FileSystemEntry> groupingTableConfiguration) { super(null); }
    public NavigationContext getContext() { return null; }
    public void continueAfterPendingTransactions(Runnable runnable) {}
    public void renameNewFile(FileSystemEntry fileSystemEntry, NewFileTemplate newFileTemplate) {}
    public void setActionManager(ActionManager actionManager) {}
    public GroupingTableConfiguration<FileSystemEntry> getConfiguration() { return null; }
    public void updateWidthEstimateScaleFactor() {}
    public ColumnActions<FileSystemEntry> getColumnActions() { return null; }
    public void setLeftMargin(int value) {}
    public int getLeftMargin() { return 0; }
    public void addSelectionListener(GroupingTableSelectionListener<FileSystemEntry> groupingTableSelectionListener) {}
}
