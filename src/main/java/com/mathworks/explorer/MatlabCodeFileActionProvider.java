/*
 * Adapts the file explorer's actions for MATLAB code files when not running in MATLAB Online.
 * configureActions disables and hides three actions: opening as text, opening outside MATLAB and
 * importing data. It replaces the View Help code so that each selected file is mapped to a
 * MATLAB-accessible copy and passed through a PathChange step, whose completion observer opens
 * that file's documentation. Each file gets its own Status, and the returned Status groups them,
 * so the action finishes once every per-file status is marked completed.
 */
package com.mathworks.explorer;

import com.mathworks.fileutils.MLFileUtils;
import com.mathworks.fileutils.MatlabPath;
import com.mathworks.jmi.CompletionObserver;
import com.mathworks.jmi.Matlab;
import com.mathworks.matlab.api.explorer.ActionConfiguration;
import com.mathworks.matlab.api.explorer.ActionInput;
import com.mathworks.matlab.api.explorer.ActionProvider;
import com.mathworks.matlab.api.explorer.ActionRegistry;
import com.mathworks.matlab.api.explorer.CoreActionID;
import com.mathworks.matlab.api.explorer.FileSystemEntry;
import com.mathworks.matlab.api.explorer.MatlabPlatformUtil;
import com.mathworks.matlab.api.explorer.SelectionMode;
import com.mathworks.matlab.api.explorer.Status;
import com.mathworks.matlab.api.explorer.StatusRunnable;
import com.mathworks.mlwidgets.dialog.PathChange;
import com.mathworks.mlwidgets.explorer.model.ExplorerResources;
import com.mathworks.mlwidgets.explorer.util.MLFileSystemUtils;
import com.mathworks.util.StringUtils;

import java.awt.Frame;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

public final class MatlabCodeFileActionProvider implements ActionProvider {

    /**
     * Rejects MATLAB Online, null entries and folders before asking MLFileUtils whether the
     * location string names a MATLAB code file.
     */
    public boolean isApplicable(FileSystemEntry file) {
        return !MatlabPlatformUtil.isMatlabOnline()
                && file != null
                && !file.isFolder()
                && MLFileUtils.isMatlabCodeFile(file.getLocation().toString());
    }

    public void configureActions(ActionRegistry registry) {
        registry.getAction(CoreActionID.OPEN_AS_TEXT).setEnabled(ActionConfiguration.NEVER);
        registry.getAction(CoreActionID.OPEN_AS_TEXT).setVisibleOnContextMenu(ActionConfiguration.NEVER);
        registry.getAction(CoreActionID.OPEN_OUTSIDE_MATLAB).setEnabled(ActionConfiguration.NEVER);
        registry.getAction(CoreActionID.OPEN_OUTSIDE_MATLAB).setVisibleOnContextMenu(ActionConfiguration.NEVER);
        registry.getAction(CoreActionID.IMPORT_DATA).setEnabled(ActionConfiguration.NEVER);
        registry.getAction(CoreActionID.IMPORT_DATA).setVisibleOnContextMenu(ActionConfiguration.NEVER);
        registry.getAction(CoreActionID.VIEW_HELP).setCode(SelectionMode.EXPLICIT_MULTIPLE_SELECTION,
                new StatusRunnable<ActionInput>() {
                    public Status run(ActionInput input) {
                        // Statuses are collected per file, so the combined Status also covers
                        // selections that failed before reaching PathChange.
                        final List<Status> result = new ArrayList<>();
                        for (FileSystemEntry file : input.getSelection()) {
                            final Status currentStatus = new Status();
                            result.add(currentStatus);

                            // Invoking the 'doc' function
                            // in the Java Path Change observer to always ensure Doc
                            // is launched after changing the path.
                            try {
                                // The accessible entry is released only inside the completion
                                // observer, after doc has been requested, so the mapped file stays
                                // available while the path change runs.
                                final FileSystemEntry matlabAccessible = MLFileSystemUtils.getMatlabAccessibleEntry(file);
                                final File genericMatlabAccessible = new File(matlabAccessible.getLocation().toString());
                                new PathChange((Frame) SwingUtilities.windowForComponent(input.getComponent()),
                                        ExplorerResources.getString("title"),
                                        3,
                                        genericMatlabAccessible.getAbsolutePath(),
                                        genericMatlabAccessible,
                                        new CompletionObserver() {
                                            // PathChange calls this when its step completes. The
                                            // status argument is not inspected, so doc is
                                            // evaluated on every completion.
                                            public void completed(int status, Object result) {
                                                // Evaluate using doc rather than helpwin.
                                                String name = MatlabPath
                                                        .getQualifiedFunctionOrMethodName(genericMatlabAccessible);
                                                Matlab m = new Matlab();
                                                // The name is built from the file path, so it goes
                                                // through quoteSingleQuotes before it is placed
                                                // inside the single-quoted doc argument.
                                                m.evalNoOutput("doc('" + StringUtils.quoteSingleQuotes(name) + "')");
                                                currentStatus.markCompleted();
                                                MLFileSystemUtils.releaseMatlabAccessibleEntry(matlabAccessible);
                                            }
                                        }, "matlab_env_csh", true);
                            } catch (IOException iox) {
                                // If the file cannot be mapped, no doc call is made for it, but
                                // its status is still completed so the combined Status can finish.
                                currentStatus.markCompleted();
                            }
                        }
                        return new Status(result);
                    }
                });
    }

}
