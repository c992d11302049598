/*
 * Adds MAT-file support to the file explorer. isApplicable selects non-folder entries that
 * MLFileUtils recognizes as MAT files, except when running in MATLAB Online. configureDecorations
 * gives those files a type name, the default workspace icon and a MATFileDetailPanel built from
 * the entry. configureActions makes Open and a new Load action load every selected file and adds
 * Save for one selected file. It also hides or disables some core menu entries and positions Load
 * and Save relative to Import Data.
 */
package com.mathworks.explorer;

import com.mathworks.fileutils.MLFileUtils;
import com.mathworks.matlab.api.explorer.ActionConfiguration;
import com.mathworks.matlab.api.explorer.ActionDefinition;
import com.mathworks.matlab.api.explorer.ActionInput;
import com.mathworks.matlab.api.explorer.ActionProvider;
import com.mathworks.matlab.api.explorer.ActionRegistry;
import com.mathworks.matlab.api.explorer.CoreActionID;
import com.mathworks.matlab.api.explorer.CoreFileDecoration;
import com.mathworks.matlab.api.explorer.CoreMenuSectionID;
import com.mathworks.matlab.api.explorer.FileDecorations;
import com.mathworks.matlab.api.explorer.FileDecorators;
import com.mathworks.matlab.api.explorer.FileInfoProvider;
import com.mathworks.matlab.api.explorer.FileSystemEntry;
import com.mathworks.matlab.api.explorer.MatlabPlatformUtil;
import com.mathworks.matlab.api.explorer.SelectionMode;
import com.mathworks.matlab.api.explorer.Status;
import com.mathworks.matlab.api.explorer.StatusRunnable;
import com.mathworks.mlwidgets.explorer.model.ExplorerResources;
import com.mathworks.mlwidgets.explorer.model.actions.ActionPredicates;
import com.mathworks.mlwidgets.explorer.model.actions.CoreMenuSection;
import com.mathworks.mlwidgets.explorer.util.MLFileSystemUtils;
import com.mathworks.mlwidgets.workspace.util.WorkspaceIcon;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;

public final class MATFileInfoProvider implements FileInfoProvider, ActionProvider {
    /**
     * Built in the static initializer, with ids "loadMatFile" and "saveMatFile", both in the Open
     * menu section.
     */
    private static final ActionDefinition LOAD_MAT_FILE;
    private static final ActionDefinition SAVE_MAT_FILE;

    /**
     * MATLAB Online is checked first, so nothing applies there. Otherwise folders are rejected
     * before the location string is tested as a MAT file.
     */
    public boolean isApplicable(FileSystemEntry file) {
        if (MatlabPlatformUtil.isMatlabOnline()) {
            return false;
        } else {
            return !file.isFolder() && MLFileUtils.isMatFile(file.getLocation().toString());
        }
    }

    public void configureDecorations(FileSystemEntry file, FileDecorators decorators, FileDecorations decorations) {
        decorators.set(CoreFileDecoration.TYPE_NAME, ExplorerResources.getString("typename.default.mat"));
        decorators.set(CoreFileDecoration.ICON, WorkspaceIcon.getDefaultIcon());
        // The detail panel is given as a class plus constructor arguments; the single-element
        // array {file} matches MATFileDetailPanel(FileSystemEntry).
        decorators.set(CoreFileDecoration.DETAIL_PANEL, MATFileDetailPanel.class,new Object[] {file});
    }


    public void configureActions(ActionRegistry registry) {
        // Shared by Open and Load, it loads each selected file in turn through its
        // MATLAB-accessible entry. A file that raises IOException is skipped and the rest still
        // load, and the result is COMPLETED in every case.
        StatusRunnable<ActionInput> loadCode = new StatusRunnable<ActionInput>() {
            public Status run(ActionInput input) {
                Iterator<FileSystemEntry> selectionIter = input.getSelection().iterator();

                while(selectionIter.hasNext()) {
                    FileSystemEntry file = selectionIter.next();

                    try {
                        FileSystemEntry matlabAccessible = MLFileSystemUtils.getMatlabAccessibleEntry(file);
                        MATFiles.load(new File(matlabAccessible.getLocation().toString()));
                    } catch (IOException iox) {
                    }
                }

                return Status.COMPLETED;
            }
        };
        // Open and Load get the same code for explicit multi-file selections.
        registry.getAction(CoreActionID.OPEN).setCode(SelectionMode.EXPLICIT_MULTIPLE_FILE_SELECTION, loadCode);
        registry.defineAction(LOAD_MAT_FILE).setCode(SelectionMode.EXPLICIT_MULTIPLE_FILE_SELECTION, loadCode);
        // Save is enabled by ActionPredicates.ALL_REAL_FILE_SYSTEM_LOCATIONS and takes an explicit
        // single-file selection, read as the first selection entry.
        ActionConfiguration saveAction = registry.defineAction(SAVE_MAT_FILE);
        saveAction.setEnabled(ActionPredicates.ALL_REAL_FILE_SYSTEM_LOCATIONS);
        saveAction.setCode(SelectionMode.EXPLICIT_SINGLE_FILE_SELECTION, new StatusRunnable<ActionInput>() {
            public Status run(ActionInput input) {
                MATFiles.save(input.getComponent(), new File(input.getSelection().get(0).getLocation().toString()));
                return Status.COMPLETED;
            }
        });
        // Positions Load relative to Open, then hides Open from the context menu, leaving Load as
        // the visible entry there.
        registry.setActionPosition(LOAD_MAT_FILE, registry.getAction(CoreActionID.OPEN).getDefinition());
        registry.getAction(CoreActionID.OPEN).setVisibleOnContextMenu(ActionConfiguration.NEVER);
        // Open as Text is both disabled and hidden from the context menu. Open Outside MATLAB is
        // only hidden, and its enablement is left as it was.
        registry.getAction(CoreActionID.OPEN_AS_TEXT).setEnabled(ActionConfiguration.NEVER);
        registry.getAction(CoreActionID.OPEN_AS_TEXT).setVisibleOnContextMenu(ActionConfiguration.NEVER);
        registry.getAction(CoreActionID.OPEN_OUTSIDE_MATLAB).setVisibleOnContextMenu(ActionConfiguration.NEVER);
        // Moves Import Data into the Open menu section, the section Load and Save are defined in,
        // before Load and Save are positioned relative to it.
        registry.getAction(CoreActionID.IMPORT_DATA).setSection(registry.getMenuSection(CoreMenuSectionID.OPEN));
        registry.setActionPosition(LOAD_MAT_FILE, registry.getAction(CoreActionID.IMPORT_DATA).getDefinition());
        registry.setActionPosition(registry.getAction(CoreActionID.IMPORT_DATA).getDefinition(), SAVE_MAT_FILE);
    }
    static {
        // Labels come from ExplorerResources. Load reuses "matmenu.load.simple", the same string
        // that names the detail panel's load action.
        LOAD_MAT_FILE = new ActionDefinition("loadMatFile", CoreMenuSection.OPEN.getSection(), ExplorerResources.getString("matmenu.load.simple"));
        SAVE_MAT_FILE = new ActionDefinition("saveMatFile", CoreMenuSection.OPEN.getSection(), ExplorerResources.getString("matmenu.save.simple"));
    }
}
