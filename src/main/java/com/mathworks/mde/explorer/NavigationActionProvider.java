/*
 * Registers the explorer's navigation actions: change to a search result's folder, back, forward
 * and up one level. Back, forward and up each come in a context-menu variant and a no-text variant
 * hidden from context menus. Every action first takes the address bar out of search mode. Up and
 * the search-result action change MATLAB's current folder directly. Back and forward move the
 * table's navigation context and report a missing or rejected location in an error dialog. The
 * provider opts out of every entry when running as MATLAB Online.
 */
package com.mathworks.mde.explorer;

import com.mathworks.fileutils.MatlabPath;
import com.mathworks.matlab.api.explorer.ActionConfiguration;
import com.mathworks.matlab.api.explorer.ActionInput;
import com.mathworks.matlab.api.explorer.ActionProvider;
import com.mathworks.matlab.api.explorer.ActionRegistry;
import com.mathworks.matlab.api.explorer.CoreActionID;
import com.mathworks.matlab.api.explorer.FileLocation;
import com.mathworks.matlab.api.explorer.FileSystem;
import com.mathworks.matlab.api.explorer.FileSystemEntry;
import com.mathworks.matlab.api.explorer.MatlabPlatformUtil;
import com.mathworks.matlab.api.explorer.SelectionMode;
import com.mathworks.matlab.api.explorer.Status;
import com.mathworks.matlab.api.explorer.StatusRunnable;
import com.mathworks.mlwidgets.explorer.model.ExplorerResources;
import com.mathworks.mlwidgets.explorer.model.actions.ActionPredicates;
import com.mathworks.mlwidgets.explorer.model.actions.TableActionInput;
import com.mathworks.mlwidgets.explorer.model.navigation.InvalidLocationException;
import com.mathworks.mlwidgets.explorer.widgets.address.AddressBarMode;
import com.mathworks.mlwidgets.explorer.widgets.table.FileTable;
import com.mathworks.mwswing.MJOptionPane;

import java.text.MessageFormat;

import javax.swing.JComponent;

public final class NavigationActionProvider implements ActionProvider {
    public NavigationActionProvider() {
    }

    /**
     * The message resource is a MessageFormat pattern filled from argMessageArgs.
     */
    private static void error(JComponent table, String argMessageResource, String argTitleResource, Object... argMessageArgs) {
        // For example, the back/forward error pattern is passed the location string as its
        // argument.
        MJOptionPane.showMessageDialog(table, MessageFormat.format(ExplorerResources.getString(argMessageResource), argMessageArgs), ExplorerResources.getString(argTitleResource), MJOptionPane.ERROR_MESSAGE);
    }

    /**
     * Returns false for every entry under MATLAB Online and true otherwise, so the entry itself is
     * never inspected.
     */
    @Override
    public boolean isApplicable(FileSystemEntry file) {
        if (MatlabPlatformUtil.isMatlabOnline()) {
            return false;
        }
        return true;
    }

    /**
     * Each action pairs an enablement predicate with the code run for a selection mode; the plain
     * and NO_TEXT pairs share predicates and code and differ only in context-menu visibility.
     */
    public void configureActions(ActionRegistry registry) {
        ActionConfiguration cdToLocation = registry.getAction(CoreActionID.CD_TO_LOCATION);
        // Enabled only for exactly one selected non-directory while searching, when the selection
        // is not entirely in the current folder and lies on the real file system.
        cdToLocation.setEnabled(ActionPredicates.and(ActionPredicates.SINGLE_SELECTION, ActionPredicates.NO_DIRECTORIES, ActionPredicates.IN_SEARCH_MODE, ActionPredicates.NOT_ALL_IN_CURRENT_DIRECTORY, ActionPredicates.ALL_REAL_FILE_SYSTEM_LOCATIONS));
        cdToLocation.setCode(SelectionMode.EXPLICIT_SINGLE_FILE_SELECTION, new StatusRunnable<ActionInput>() {
            public Status run(ActionInput input) {
                // Takes the parent of the single selected file, so selecting a result at a/b/c.m
                // changes the current folder to a/b.
                FileLocation location = input.getSelection().get(0).getLocation().getParent();
                NavigationActionProvider.cancelSearch();
                MatlabPath.setCurrentDirectory(location.toFile());
                return Status.COMPLETED;
            }
        });

        ActionConfiguration back = registry.getAction(CoreActionID.BACK);
        back.setVisibleOnContextMenu(ActionConfiguration.ALWAYS);
        back.setEnabled(ActionPredicates.HAS_PREVIOUS_LOCATION);
        back.setCode(SelectionMode.NOT_SELECTION_SENSITIVE, new StatusRunnable<ActionInput>() {
            public Status run(ActionInput input) {
                return NavigationActionProvider.runBack(input);
            }
        });
        // The NO_TEXT ids are the ones the toolbar shows by default, and they never appear on
        // context menus.
        ActionConfiguration backNoText = registry.getAction(CoreActionID.BACK_NO_TEXT);
        backNoText.setVisibleOnContextMenu(ActionConfiguration.NEVER);
        backNoText.setEnabled(ActionPredicates.HAS_PREVIOUS_LOCATION);
        backNoText.setCode(SelectionMode.NOT_SELECTION_SENSITIVE, new StatusRunnable<ActionInput>() {
            public Status run(ActionInput input) {
                return NavigationActionProvider.runBack(input);
            }
        });
        ActionConfiguration forward = registry.getAction(CoreActionID.FORWARD);
        forward.setEnabled(ActionPredicates.HAS_NEXT_LOCATION);
        forward.setVisibleOnContextMenu(ActionConfiguration.ALWAYS);
        forward.setCode(SelectionMode.NOT_SELECTION_SENSITIVE, new StatusRunnable<ActionInput>() {
            public Status run(ActionInput input) {
                return NavigationActionProvider.runForward(input);
            }
        });
        ActionConfiguration forwardNoText = registry.getAction(CoreActionID.FORWARD_NO_TEXT);
        forwardNoText.setEnabled(ActionPredicates.HAS_NEXT_LOCATION);
        forwardNoText.setVisibleOnContextMenu(ActionConfiguration.NEVER);
        forwardNoText.setCode(SelectionMode.NOT_SELECTION_SENSITIVE, new StatusRunnable<ActionInput>() {
            public Status run(ActionInput input) {
                return NavigationActionProvider.runForward(input);
            }
        });
        ActionConfiguration upOneLevel = registry.getAction(CoreActionID.UP_ONE_LEVEL);
        upOneLevel.setEnabled(ActionPredicates.HAS_PARENT_LOCATION);
        upOneLevel.setVisibleOnContextMenu(ActionConfiguration.ALWAYS);
        upOneLevel.setCode(SelectionMode.NOT_SELECTION_SENSITIVE, new StatusRunnable<ActionInput>() {
            public Status run(ActionInput input) {
                NavigationActionProvider.cancelSearch();
                // Goes to the parent of the table's current location rather than of any selection,
                // so this action ignores what is selected.
                MatlabPath.setCurrentDirectory(input.getLocation().getLocation().getParent().toFile());
                return Status.COMPLETED;
            }
        });
        ActionConfiguration upOneLevelNoText = registry.getAction(CoreActionID.UP_ONE_LEVEL_NO_TEXT);
        upOneLevelNoText.setEnabled(ActionPredicates.HAS_PARENT_LOCATION);
        upOneLevelNoText.setVisibleOnContextMenu(ActionConfiguration.NEVER);
        upOneLevelNoText.setCode(SelectionMode.NOT_SELECTION_SENSITIVE, new StatusRunnable<ActionInput>() {
            public Status run(ActionInput input) {
                NavigationActionProvider.cancelSearch();
                MatlabPath.setCurrentDirectory(input.getLocation().getLocation().getParent().toFile());
                return Status.COMPLETED;
            }
        });
    }

    /**
     * Reads the next location before cancelling search, then moves only if the location still
     * exists and setLocation accepts it; otherwise the location is shown in an error dialog. A
     * null next location does nothing, and COMPLETED is returned in every case.
     */
    private static Status runForward(ActionInput input) {
        // The cast requires the input to be a TableActionInput; any other input throws
        // ClassCastException.
        FileTable table = ((TableActionInput)input).getTable();
        FileLocation nextLocation = table.getContext().getNextLocation();
        FileSystem system = table.getContext().getSystem();
        cancelSearch();
        if (nextLocation != null) {
            boolean success = false;
            if (system.exists(nextLocation)) {
                try {
                    table.getContext().setLocation(table.getContext().getNextLocation());
                    success = true;
                } catch (InvalidLocationException e) {
                }
            }

            if (!success) {
                error(table, "backForward.error", "backForward.error.title", nextLocation.toString());
            }
        }

        return Status.COMPLETED;
    }

    /**
     * Follows the same steps as runForward, but moves with goBack and parents the error dialog on
     * the input's component rather than the table.
     */
    private static Status runBack(ActionInput input) {
        FileTable table = ((TableActionInput)input).getTable();
        FileLocation lastLocation = table.getContext().getLastLocation();
        FileSystem system = table.getContext().getSystem();
        cancelSearch();
        if (lastLocation != null) {
            boolean success = false;
            if (system.exists(lastLocation)) {
                try {
                    // lastLocation is used only for the existence check and the error message; the
                    // move itself is left to goBack.
                    table.getContext().goBack();
                    success = true;
                } catch (InvalidLocationException e) {
                }
            }

            if (!success) {
                error(input.getComponent(), "backForward.error", "backForward.error.title", lastLocation.toString());
            }
        }

        return Status.COMPLETED;
    }

    /**
     * Does nothing when no Explorer instance exists or the address bar is not in search mode;
     * otherwise switches the address bar to its default mode.
     */
    private static void cancelSearch() {
        if (Explorer.hasInstance() && Explorer.getInstance().getAddressBar().getMode().equals(AddressBarMode.SEARCH_MODE)) {
            Explorer.getInstance().getAddressBar().setMode(Explorer.getInstance().getAddressBar().getDefaultMode());
        }

    }
}
