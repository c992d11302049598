/*
 * Supplies Run behavior in the file explorer for MATLAB runnable files and .mlapp files outside
 * MATLAB Online. The Run label switches to a save-and-run text while any selected real file has
 * unsaved editor changes. Running a selection handles each file separately: the file is mapped to
 * a MATLAB-accessible copy and a PathChange step runs. Its completion observer negotiates a save
 * if the file is dirty, executes the file's qualified name as a command, and marks that file's
 * Status done. configureDecorations adds no decorations.
 */
package com.mathworks.explorer;

import com.mathworks.fileutils.MLFileUtils;
import com.mathworks.fileutils.MatlabPath;
import com.mathworks.jmi.CompletionObserver;
import com.mathworks.matlab.api.editor.Editor;
import com.mathworks.matlab.api.editor.EditorApplication;
import com.mathworks.matlab.api.explorer.ActionConfiguration;
import com.mathworks.matlab.api.explorer.ActionInput;
import com.mathworks.matlab.api.explorer.ActionProvider;
import com.mathworks.matlab.api.explorer.ActionRegistry;
import com.mathworks.matlab.api.explorer.CoreActionID;
import com.mathworks.matlab.api.explorer.FileDecorations;
import com.mathworks.matlab.api.explorer.FileDecorators;
import com.mathworks.matlab.api.explorer.FileInfoProvider;
import com.mathworks.matlab.api.explorer.FileLocation;
import com.mathworks.matlab.api.explorer.FileSystemEntry;
import com.mathworks.matlab.api.explorer.MatlabPlatformUtil;
import com.mathworks.matlab.api.explorer.SelectionMode;
import com.mathworks.matlab.api.explorer.Status;
import com.mathworks.matlab.api.explorer.StatusRunnable;
import com.mathworks.mlservices.MLEditorServices;
import com.mathworks.mlservices.MLExecuteServices;
import com.mathworks.mlwidgets.dialog.PathChange;
import com.mathworks.mlwidgets.explorer.model.ExplorerResources;
import com.mathworks.mlwidgets.explorer.model.editorfs.EditorFileSystem;
import com.mathworks.mlwidgets.explorer.util.MLFileSystemUtils;
import com.mathworks.util.Converter;
import com.mathworks.widgets.datamodel.FileStorageLocation;

import java.awt.Frame;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

public final class RunnableFileInfoProvider implements FileInfoProvider, ActionProvider {

    public static final String I18N_NAME = ExplorerResources.getString("title"); //$NON-NLS-1$

    public boolean isApplicable(FileSystemEntry file) {
        if( MatlabPlatformUtil.isMatlabOnline() ) {
            return false;
        }
        // Folders never qualify. A file qualifies through MLFileUtils' runnable check or through
        // the mlapp extension.
        return (!file.isFolder() &&
                (MLFileUtils.isMatlabRunnableFile(file.getLocation().toString()) || file.getLocation().checkExtension(
                        new String[] { "mlapp" })));
    }

    public void configureDecorations(FileSystemEntry file, FileDecorators decorators, FileDecorations decorations) {
    }

    public void configureActions(ActionRegistry registry) {
        registry.getAction(CoreActionID.RUN).setLabel(new Converter<ActionInput, String>() {
            public String convert(ActionInput input) {
                // A single dirty real file anywhere in the selection is enough to switch to the
                // save-and-run label.
                boolean anyDirty = isAnyFileDirty(input);
                if (anyDirty) {
                    return ExplorerResources.getString("context.saveAndRun");
                }
                return null;
            }
        });

        ActionConfiguration run = registry.getAction(CoreActionID.RUN);

	run.setCode(SelectionMode.EXPLICIT_MULTIPLE_SELECTION, new StatusRunnable<ActionInput>() {
	    public Status run(ActionInput input) {
		// Each file gets its own Status; the grouped Status returned below finishes only when
		// every one of them is marked completed.
		final List<Status> result = new ArrayList<>();
		for (FileSystemEntry file : input.getSelection()) {
		    final Status currentStatus = new Status();
		    result.add(currentStatus);

		    /*
		       Invoking the run function as a Java callback rather
		       than evaluating to ensure we always run after
		       changing path.
		     */
		    try {
			final FileSystemEntry fileSystemEntry = MLFileSystemUtils.
			  getMatlabAccessibleEntry(file);
			final FileLocation fileLocation =
			  fileSystemEntry.getLocation();
			final File accessibleFile =
			  new File(fileLocation.toString());
			new PathChange((Frame)SwingUtilities.windowForComponent(input.getComponent()),
				       I18N_NAME, 0, accessibleFile.getAbsolutePath(),
				       accessibleFile, 
				       new CompletionObserver() {
					   public void completed(int status, Object result)
					   {
					       // Dirtiness is checked on the accessible location. The editor's
					       // negotiateSave runs before the command is built and executed.
					       if (isFileDirty(fileLocation)) {
						   FileStorageLocation storeLoc = new FileStorageLocation(accessibleFile);
						   EditorApplication edApp = MLEditorServices.
						     getEditorApplication();
						   Editor ed = edApp.getEditor(storeLoc);
						   ed.negotiateSave();
					       }

					       // the call to negotiateSave can
					       // change the effective location
					       // of the file for editing...
					       // Compute the file system name now.
					       String command = MatlabPath
					           .getQualifiedFunctionOrMethodName(accessibleFile);
					       // The command runs whether or not a save was negotiated. After it, the
					       // status is completed and the accessible entry released, so the entry
					       // stays held until this observer fires.
					       MLExecuteServices.executeCommand(command);
					       currentStatus.markCompleted();
					       MLFileSystemUtils.releaseMatlabAccessibleEntry(fileSystemEntry);
					   }
				       }, "matlab_env_csh", true);
		    } catch (IOException iox) {
		      // If mapping the file fails, nothing runs for it, but its status is still completed
		      // so the combined Status can finish.
		      currentStatus.markCompleted();
		    }
		}
		return new Status(result);
	    }
	});
    }

    /**
     * Only real entries are checked, and the loop stops at the first dirty one. An empty selection
     * yields false.
     */
    public static boolean isAnyFileDirty(ActionInput input) {
	for (FileSystemEntry next : input.getSelection()) {
	    if (next.isReal() && isFileDirty(next.getLocation())) {
		return true;
	    }
	}
	return false;
    }

    /**
     * Asks the shared EditorFileSystem instance whether the given location is dirty. Both the Run
     * label and the run step rely on this check.
     */
    public static boolean isFileDirty(FileLocation fileLoc) {
	EditorFileSystem edSys =
	  EditorFileSystem.getInstance();
	return edSys.isDirty(fileLoc);
    }
}
