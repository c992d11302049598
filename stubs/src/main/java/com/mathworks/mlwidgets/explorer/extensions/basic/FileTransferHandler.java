package com.mathworks.mlwidgets.explorer.extensions.basic;

import com.mathworks.matlab.api.explorer.FileSystemEntry;
import com.mathworks.matlab.api.explorer.Status;
import com.mathworks.mlwidgets.explorer.model.navigation.NavigationContext;
import com.mathworks.widgets.datatransfer.MLDataFlavor;
import com.mathworks.widgets.grouptable.GroupingTable;
import com.mathworks.widgets.grouptable.transfer.ReceiveHandler;
import com.mathworks.widgets.grouptable.transfer.SendHandler;
import com.mathworks.widgets.grouptable.transfer.Transfer;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for the host desktop's FileTransferHandler: drags files out as a file list and copies or moves dropped files into a folder. */
public class FileTransferHandler implements SendHandler<FileSystemEntry>, ReceiveHandler<FileSystemEntry> {
    private final NavigationContext fContext;

    public FileTransferHandler(NavigationContext context) {
        fContext = context;
    }

    public boolean accept(List<FileSystemEntry> entries) {
        return !entries.isEmpty();
    }

    public Transferable wrap(GroupingTable<FileSystemEntry> table, List<FileSystemEntry> entries, boolean move) {
        List<File> files = new ArrayList<File>();
        for (FileSystemEntry entry : entries) {
            files.add(entry.getLocation().toFile());
        }
        return MLDataFlavor.transferable(DataFlavor.javaFileListFlavor, files);
    }

    /** A null target is the current folder. */
    public boolean accept(FileSystemEntry target, Transfer transfer, boolean paste) {
        return transfer.isDataFlavorAvailable(DataFlavor.javaFileListFlavor) && (target == null || target.isFolder());
    }

    public boolean shouldForceCopy(Transfer transfer) {
        return false;
    }

    public Status transfer(GroupingTable<FileSystemEntry> table, FileSystemEntry target, Transfer transfer, boolean move, boolean external, boolean explicit) {
        Path folder = (target == null ? fContext.getLocation() : target.getLocation()).toFile().toPath();
        try {
            for (File file : transfer.<File>getTransferList(DataFlavor.javaFileListFlavor)) {
                Path destination = folder.resolve(file.getName());
                if (move) {
                    Files.move(file.toPath(), destination);
                } else {
                    Files.copy(file.toPath(), destination);
                }
            }
        } catch (IOException x) {
            return Status.error();
        }
        return Status.COMPLETED;
    }
}
