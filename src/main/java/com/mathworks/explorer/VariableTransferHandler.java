/*
 * Lets workspace variables dropped or pasted as a simple variable list be written to MAT files in
 * the file explorer. accept allows a drop onto the current folder when there is no target, or onto
 * a writable .mat file. transfer handles the two cases differently. With no target, it creates a
 * new MAT file in the current folder through a NewFileTemplate whose content step saves the
 * variables. With a target, it saves them into the existing file after an overwrite confirmation.
 * The NavigationContext supplies the current folder and file system for the no-target case.
 */
package com.mathworks.explorer;

import com.mathworks.matlab.api.explorer.FileLocation;
import com.mathworks.matlab.api.explorer.FileSystem;
import com.mathworks.matlab.api.explorer.FileSystemEntry;
import com.mathworks.matlab.api.explorer.FileSystemTransaction;
import com.mathworks.matlab.api.explorer.NewFileTemplate;
import com.mathworks.matlab.api.explorer.Status;
import com.mathworks.mlwidgets.explorer.extensions.matlab.MATFileUtils;
import com.mathworks.mlwidgets.explorer.model.ExplorerResources;
import com.mathworks.mlwidgets.explorer.model.navigation.NavigationContext;
import com.mathworks.mlwidgets.explorer.util.FileSystemUtils;
import com.mathworks.mlwidgets.explorer.util.UiFileSystemUtils;
import com.mathworks.mlwidgets.explorer.widgets.table.FileTable;
import com.mathworks.util.ParameterRunnable;
import com.mathworks.widgets.datatransfer.MLDataFlavor;
import com.mathworks.widgets.datatransfer.SimpleVariableDefinition;
import com.mathworks.widgets.grouptable.GroupingTable;
import com.mathworks.widgets.grouptable.transfer.ReceiveHandler;
import com.mathworks.widgets.grouptable.transfer.Transfer;

import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.util.List;

public final class VariableTransferHandler implements ReceiveHandler<FileSystemEntry> {

    private final NavigationContext fContext;

    /**
     * Creates a receive handler bound to the current directory the user is exploring.
     */
    public VariableTransferHandler(NavigationContext context) {
        fContext = context;
    }

    public boolean accept(FileSystemEntry target, Transfer data, boolean paste) {
        if (!data.isDataFlavorAvailable(MLDataFlavor.simpleVariableListFlavor)) {
            return false;
        }
        // A null target means the drop landed on no particular entry, so write permission is
        // checked on the folder currently shown.
        if (target == null) {
            FileSystemEntry current = fContext.getLocationEntry();
            return FileSystemUtils.checkWritePermission(current);
        }
        // Only non-folder entries with the .mat extension that also pass the write-permission
        // check accept the variables.
        return !target.isFolder()
	    && target.getLocation()
                .checkExtension(new String[]{".mat"})
	    && FileSystemUtils.checkWritePermission(target);
    }

    public boolean shouldForceCopy(Transfer data) {
        return false;
    }

    public Status transfer(final GroupingTable<FileSystemEntry> table,
                           FileSystemEntry target,
                           Transfer data,
                           boolean move,
                           boolean external,
                           boolean explicit) {

        // Returned at once. In the new-file branch it is completed later by createNewFile's
        // success or failure callback.
        Status status = new Status(ExplorerResources.getString("progress.writingmat"), false);
        if (target == null) {
            FileLocation location = fContext.getLocation();
            final NewFileTemplate template = new NewFileTemplate() {

                // Guards writeDefaultContent so the variables are saved at most once per template,
                // even if the content step is invoked again.
                private boolean fWritten = false;

                public String getName() {
                    return ExplorerResources.getString("template.matfile");
                }

                public String getDefaultFileName(FileSystem system, FileLocation current) {
                    return "untitled.mat";
                }

                public void writeDefaultContent(FileSystemTransaction transaction, FileLocation file) throws IOException {
                    if (fWritten) return;
                    List<SimpleVariableDefinition> variables = getTransferList(data);
                    File simpleFile = new File(file.toString());
                    // Saves with argWait true, so this returns only after MATLAB reports the save
                    // finished. The new file therefore holds the variables before creation
                    // proceeds.
                    MATFiles.save(table,
                                  simpleFile,
                                  MATFileUtils.getVariableNames(variables),
                                  true);
                    fWritten = true;
                }

                // This template produces content only through the transaction-based overload.
                public void writeDefaultContent(Writer writer, FileLocation location) {
                    throw new UnsupportedOperationException();
                }
            };

            UiFileSystemUtils.createNewFile(template,
                    fContext.getSystem(),
                    location,
                    new ParameterRunnable<FileSystemEntry>() {
                        @Override
                        public void run(final FileSystemEntry x) {
                            // The status is completed first. Renaming the new file is then queued
                            // behind the table's pending transactions rather than started at once.
                            status.markCompleted();
                            ((FileTable)table).continueAfterPendingTransactions(new Runnable() {
                                public void run() {
                                    ((FileTable)table).renameNewFile(x, template);
                                }
                            });
                        }
                    }, new ParameterRunnable<IOException>() {
                        @Override
                        public void run(IOException argInput) {
                            status.markCompleted();
                        }
                    });
        } else {
            File targetFile = new File(target.getLocation().toString());

            // If the flavor is absent, nothing is saved, but the status below is still completed.
            if (data.isDataFlavorAvailable(MLDataFlavor.simpleVariableListFlavor)) {
                List<SimpleVariableDefinition> variables = getTransferList(data);
		// Saving is skipped when the overwrite prompt is declined. In either case the status is
		// completed immediately afterward.
		if (MATFileUtils.confirmOverwriteFileIfNecessary(table,
								 variables,
								 targetFile)) {
		    // argWait is false here, so the status is completed without waiting for MATLAB to
		    // finish the save.
		    MATFiles.save(table,
				  targetFile,
				  MATFileUtils.getVariableNames(variables),
				  false);
		}
	    }

            status.markCompleted();
        }
        return status;
    }
    
    /**
     * Extracts the variable definitions under the same simple variable list flavor that accept
     * requires.
     */
    private static List<SimpleVariableDefinition> getTransferList(Transfer transfer)
    {
        return transfer.getTransferList(MLDataFlavor.simpleVariableListFlavor);
    }
}
