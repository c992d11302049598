/*
 * Configures the explorer's eight core path actions so that each one adds folders to or removes
 * folders from the MATLAB path through the MatlabPathModel singleton. Each action gets an enabling
 * predicate, most also get a context-menu visibility predicate, and each gets code that passes the
 * selection, the parents of the selected files or the current location to addToPath or
 * removeFromPath. One PathChangeNotifier instance is shared by all eight actions. Once installed,
 * it listens on the path model, leaves search mode when the path changes, and notifies the
 * registered listener so that action states are re-evaluated.
 */
package com.mathworks.mde.explorer;

import com.mathworks.matlab.api.explorer.ActionConfiguration;
import com.mathworks.matlab.api.explorer.ActionInput;
import com.mathworks.matlab.api.explorer.ActionProvider;
import com.mathworks.matlab.api.explorer.ActionRegistry;
import com.mathworks.matlab.api.explorer.CoreActionID;
import com.mathworks.matlab.api.explorer.FileSystemEntry;
import com.mathworks.matlab.api.explorer.SelectionMode;
import com.mathworks.matlab.api.explorer.StateChangeNotifier;
import com.mathworks.matlab.api.explorer.Status;
import com.mathworks.matlab.api.explorer.StatusRunnable;
import com.mathworks.mlwidgets.explorer.model.MatlabPathModel;
import com.mathworks.mlwidgets.explorer.widgets.address.AddressBarMode;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Arrays;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import static com.mathworks.mlwidgets.explorer.model.actions.ActionPredicates.*;
import static com.mathworks.mlwidgets.explorer.util.FileSystemUtils.getParents;
import static com.mathworks.mlwidgets.explorer.util.MLPathUtils.addToPath;
import static com.mathworks.mlwidgets.explorer.util.MLPathUtils.removeFromPath;

/**
 * Registers all the actions associated with MATLAB path operations.
 */
public final class PathActionProvider implements ActionProvider {
    
    /**
     * Returns true for every entry, so these path actions are offered wherever the explorer asks
     * for them.
     */
    @Override
    public boolean isApplicable(FileSystemEntry file) {
        return true;
    }
    
    @Override
    public void configureActions(ActionRegistry registry) {
        // All the ActionConfigurations in here use a common StateChangeNotifier associated
        // with the path model, so their state is refreshed whenever the path changes.
        StateChangeNotifier notifier = new PathChangeNotifier();
        
        // The actions are fetched with getAction rather than defined, so they must already exist
        // in the registry; this provider only attaches predicates, a notifier and code to them.
        ActionConfiguration addSelectedFolders = registry.getAction(CoreActionID.ADD_SELECTED_FOLDERS_TO_PATH);
        addSelectedFolders.setEnabled(and(
                ALL_REAL_FILE_SYSTEM_LOCATIONS,
                ANY_PATH_ADDABLE_DIRECTORIES_SELECTED));
        // Visibility adds ALL_DIRECTORIES_SELECTED to the enabling condition, so a selection that
        // mixes files and addable folders can enable the action while keeping it off the context
        // menu.
        addSelectedFolders.setVisibleOnContextMenu(and(
                ALL_REAL_FILE_SYSTEM_LOCATIONS,
                ANY_PATH_ADDABLE_DIRECTORIES_SELECTED,
                ALL_DIRECTORIES_SELECTED));
        addSelectedFolders.setStateChangeNotifier(notifier);
        addSelectedFolders.setCode(SelectionMode.EXPLICIT_MULTIPLE_FOLDER_SELECTION, new StatusRunnable<ActionInput>() {
            @Override
            public Status run(ActionInput input) {
                // The third argument is false here and true in the recursive variant, which is the
                // only difference between the two add-selected actions.
                addToPath(MatlabPathModel.getInstance(), true, false, input.getSelection(), null);
                return Status.COMPLETED;
            }
        });
        
        ActionConfiguration addSelectedFoldersRecursive = registry.getAction(CoreActionID.ADD_SELECTED_FOLDERS_RECURSIVE);
        // The recursive add additionally needs at least one selected directory matching
        // ANY_NON_PACKAGEORCLASSORPRIVATE_DIRECTORIES_SELECTED.
        addSelectedFoldersRecursive.setEnabled(and(
                ALL_REAL_FILE_SYSTEM_LOCATIONS,
                ANY_PATH_ADDABLE_DIRECTORIES_SELECTED,
                ANY_NON_PACKAGEORCLASSORPRIVATE_DIRECTORIES_SELECTED));
        addSelectedFoldersRecursive.setVisibleOnContextMenu(and(
                ALL_REAL_FILE_SYSTEM_LOCATIONS,
                ANY_PATH_ADDABLE_DIRECTORIES_SELECTED,
                ANY_NON_PACKAGEORCLASSORPRIVATE_DIRECTORIES_SELECTED,
                ALL_DIRECTORIES_SELECTED));
        addSelectedFoldersRecursive.setStateChangeNotifier(notifier);
        addSelectedFoldersRecursive.setCode(SelectionMode.EXPLICIT_MULTIPLE_FOLDER_SELECTION, new StatusRunnable<ActionInput>() {
            @Override
            public Status run(ActionInput input) {
                addToPath(MatlabPathModel.getInstance(), true, true, input.getSelection(), null);
                return Status.COMPLETED;
            }
        });
        
        ActionConfiguration addContainingFolder = registry.getAction(CoreActionID.ADD_CONTAINING_FOLDER_TO_PATH);
        // Enabled only in search mode, and no visibility predicate is set for this action here.
        addContainingFolder.setEnabled(and(
                ANY_NON_PRIVATE_FILES_SELECTED,
                IN_SEARCH_MODE,
                ANY_NON_PATH_ITEMS_SELECTED));
        addContainingFolder.setStateChangeNotifier(notifier);
        addContainingFolder.setCode(SelectionMode.EXPLICIT_SINGLE_FILE_SELECTION, new StatusRunnable<ActionInput>() {
            @Override
            public Status run(ActionInput input) {
                // getParents maps the selected files to their containing folders, and those
                // folders are added non-recursively.
                addToPath(MatlabPathModel.getInstance(), true, false, getParents(input.getSelection()), null);
                return Status.COMPLETED;
            }
        });
        
        ActionConfiguration addCurrentFolder = registry.getAction(CoreActionID.ADD_CURRENT_FOLDER_TO_PATH);
        // Enablement depends on the current location, not the selection, which matches
        // NOT_SELECTION_SENSITIVE below; visibility only excludes private directories.
        addCurrentFolder.setEnabled(IN_PATH_ADDABLE_DIRECTORY);
        addCurrentFolder.setStateChangeNotifier(notifier);
        addCurrentFolder.setVisibleOnContextMenu(NOT_IN_PRIVATE_DIRECTORY);
        addCurrentFolder.setCode(SelectionMode.NOT_SELECTION_SENSITIVE, new StatusRunnable<ActionInput>() {
            @Override
            public Status run(ActionInput input) {
                // The single current location is wrapped in a one-element list because the helper
                // takes a collection of entries.
                addToPath(MatlabPathModel.getInstance(), true, false, Arrays.asList(input.getLocation()), null);
                return Status.COMPLETED;
            }
        });
        
        ActionConfiguration removeSelectedFolders = registry.getAction(CoreActionID.REMOVE_SELECTED_FOLDERS_FROM_PATH);
        // Enablement needs only a selected folder that is on the path, while context-menu
        // visibility also requires real file system locations and an all-directory selection.
        removeSelectedFolders.setEnabled(ANY_FOLDER_PATH_ITEMS_SELECTED);
        removeSelectedFolders.setStateChangeNotifier(notifier);
        removeSelectedFolders.setVisibleOnContextMenu(and(
                ALL_REAL_FILE_SYSTEM_LOCATIONS,
                ANY_FOLDER_PATH_ITEMS_SELECTED,
                ALL_DIRECTORIES_SELECTED));
        removeSelectedFolders.setCode(SelectionMode.EXPLICIT_MULTIPLE_FOLDER_SELECTION, new StatusRunnable<ActionInput>() {
            @Override
            public Status run(ActionInput input) {
                // false here and true in the recursive remove at the call below is the only
                // difference between the two remove-selected actions.
                removeFromPath(MatlabPathModel.getInstance(), false, input.getSelection(), null);
                return Status.COMPLETED;
            }
        });
        
        ActionConfiguration removeSelectedFoldersRecursive = registry.getAction(CoreActionID.REMOVE_SELECTED_FOLDERS_RECURSIVE);
        removeSelectedFoldersRecursive.setEnabled(ANY_FOLDER_PATH_ITEMS_SELECTED);
        removeSelectedFoldersRecursive.setStateChangeNotifier(notifier);
        removeSelectedFoldersRecursive.setVisibleOnContextMenu(and(
                ALL_REAL_FILE_SYSTEM_LOCATIONS,
                ANY_FOLDER_PATH_ITEMS_SELECTED,
                ALL_DIRECTORIES_SELECTED));
        removeSelectedFoldersRecursive.setCode(SelectionMode.EXPLICIT_MULTIPLE_FOLDER_SELECTION, new StatusRunnable<ActionInput>() {
            @Override
            public Status run(ActionInput input) {
                removeFromPath(MatlabPathModel.getInstance(), true, input.getSelection(), null);
                return Status.COMPLETED;
            }
        });
        
        ActionConfiguration removeContainingFolder = registry.getAction(CoreActionID.REMOVE_CONTAINING_FOLDER_FROM_PATH);
        // This mirrors the add-containing-folder action, but it needs selected items already on
        // the path instead of items off the path.
        removeContainingFolder.setEnabled(and(
                ANY_NON_PRIVATE_FILES_SELECTED,
                IN_SEARCH_MODE,
                ANY_PATH_ITEMS_SELECTED));
        removeContainingFolder.setStateChangeNotifier(notifier);
        removeContainingFolder.setCode(SelectionMode.EXPLICIT_SINGLE_FILE_SELECTION, new StatusRunnable<ActionInput>() {
            @Override
            public Status run(ActionInput input) {
                // The parent folders of the selected files are removed non-recursively.
                removeFromPath(MatlabPathModel.getInstance(), false, getParents(input.getSelection()), null);
                return Status.COMPLETED;
            }
        });
        
        ActionConfiguration removeCurrentFolder = registry.getAction(CoreActionID.REMOVE_CURRENT_FOLDER_FROM_PATH);
        // This action is enabled only when the current folder is on the path and is not private;
        // unlike add-current-folder, it sets no visibility predicate.
        removeCurrentFolder.setEnabled(and(
                NOT_IN_PRIVATE_DIRECTORY,
                IN_PATH_DIRECTORY));
        removeCurrentFolder.setStateChangeNotifier(notifier);
        removeCurrentFolder.setCode(SelectionMode.NOT_SELECTION_SENSITIVE, new StatusRunnable<ActionInput>() {
            @Override
            public Status run(ActionInput input) {
                removeFromPath(MatlabPathModel.getInstance(), false, Arrays.asList(input.getLocation()), null);
                return Status.COMPLETED;
            }
        });
    }
    
    /**
     * Wraps a single PropertyChangeListener on the path model. fListener being non-null means the
     * notifier is installed, and synchronized install and uninstall keep that field consistent
     * across threads.
     */
    private class PathChangeNotifier implements StateChangeNotifier {
        
        private PropertyChangeListener fListener;
        
        @Override
        public synchronized void install(final ChangeListener listener) {
            // A second install while already installed is ignored, so the listener from the first
            // install keeps receiving notifications and the new one is dropped.
            if (fListener == null) {
                fListener = new PropertyChangeListener() {
                    @Override
                    public void propertyChange(PropertyChangeEvent evt) {
                        // Leave search mode when the path changes.
                        if (Explorer.hasInstance() && Explorer.getInstance().getAddressBar().getMode().equals(AddressBarMode.SEARCH_MODE)) {
                            // This switches the address bar back to its own default mode, and only
                            // runs when an Explorer instance exists and is in search mode.
                            Explorer.getInstance().getAddressBar().setMode(Explorer.getInstance().getAddressBar().getDefaultMode());
                        }
                        // The event source is the enclosing provider, not the notifier, and the
                        // listener is called after any mode switch.
                        listener.stateChanged(new ChangeEvent(PathActionProvider.this));
                    }
                };
                MatlabPathModel.getInstance().addPropertyChangeListener(fListener);
            }
        }
        
        @Override
        public synchronized void uninstall() {
            // Uninstall without a prior install does nothing. Resetting the field to null lets a
            // later install register a fresh listener.
            if (fListener != null) {
                MatlabPathModel.getInstance().removePropertyChangeListener(fListener);
                fListener = null;
            }
        }
    }
}
