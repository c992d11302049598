package com.mathworks.mlwidgets.explorer.extensions.basic;

import com.mathworks.matlab.api.explorer.FileSystemEntry;
import com.mathworks.matlab.api.explorer.Status;
import com.mathworks.mlwidgets.explorer.model.navigation.NavigationContext;
import com.mathworks.widgets.grouptable.GroupingTable;
import com.mathworks.widgets.grouptable.transfer.ReceiveHandler;
import com.mathworks.widgets.grouptable.transfer.SendHandler;
import com.mathworks.widgets.grouptable.transfer.Transfer;

import java.awt.datatransfer.Transferable;
import java.util.List;

/** Stand-in for the host desktop's FileTransferHandler. */
public class FileTransferHandler implements SendHandler<FileSystemEntry>, ReceiveHandler<FileSystemEntry> {
    public FileTransferHandler(NavigationContext navigationContext) {}
    public boolean accept(List<FileSystemEntry> list) { return false; }
    public boolean moveByDefault() { return false; }
    public boolean supportsMove() { return false; }
    public boolean supportsCopy() { return false; }
    public Transferable wrap(GroupingTable<FileSystemEntry> groupingTable, List<FileSystemEntry> list, boolean flag) { return null; }
    public boolean accept(FileSystemEntry fileSystemEntry, Transfer transfer, boolean flag) { return false; }
    public boolean shouldForceCopy(Transfer transfer) { return false; }
    public Status transfer(GroupingTable<FileSystemEntry> groupingTable, FileSystemEntry fileSystemEntry, Transfer transfer, boolean flag, boolean flag2, boolean flag3) { return null; }
}
