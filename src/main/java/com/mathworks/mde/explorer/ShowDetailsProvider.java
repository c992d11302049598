/*
 * Adds Show Details and Hide Details actions to the explorer context menu, except in MATLAB
 * Online. Both actions are newly defined and positioned relative to the core OPEN action. Their
 * visibility predicates are negations of the detail viewer's expanded state, so only one of them
 * appears at a time, and running one expands or collapses the viewer.
 */
package com.mathworks.mde.explorer;

import com.mathworks.matlab.api.explorer.ActionConfiguration;
import com.mathworks.matlab.api.explorer.ActionDefinition;
import com.mathworks.matlab.api.explorer.ActionInput;
import com.mathworks.matlab.api.explorer.ActionProvider;
import com.mathworks.matlab.api.explorer.ActionRegistry;
import com.mathworks.matlab.api.explorer.CoreActionID;
import com.mathworks.matlab.api.explorer.FileSystemEntry;
import com.mathworks.matlab.api.explorer.MatlabPlatformUtil;
import com.mathworks.matlab.api.explorer.SelectionMode;
import com.mathworks.matlab.api.explorer.Status;
import com.mathworks.matlab.api.explorer.StatusRunnable;
import com.mathworks.mlwidgets.explorer.model.ExplorerResources;
import com.mathworks.mlwidgets.explorer.model.actions.CoreMenuSection;
import com.mathworks.util.Predicate;

public final class ShowDetailsProvider implements ActionProvider {

    /**
     * Both definitions sit in the OPEN menu section and take their labels from explorer resources.
     * The ids are the keys the registry stores them under.
     */
    private static final ActionDefinition SHOW_DETAILS = new ActionDefinition("ShowDetails", CoreMenuSection.OPEN.getSection(), ExplorerResources.getString("Action.ShowDetails"));
    private static final ActionDefinition HIDE_DETAILS = new ActionDefinition("HideDetails", CoreMenuSection.OPEN.getSection(), ExplorerResources.getString("Action.HideDetails"));

    @Override
    public boolean isApplicable(FileSystemEntry entry) {
        // The provider is skipped entirely in MATLAB Online, so neither action is defined there.
        return !MatlabPlatformUtil.isMatlabOnline();
    }

    @Override
    public void configureActions(ActionRegistry registry) {

        ActionConfiguration show = registry.defineAction(SHOW_DETAILS);
        show.setCode(SelectionMode.EXPLICIT_SINGLE_FILE_SELECTION, new StatusRunnable<ActionInput>() {
            @Override
            public Status run(ActionInput input) {
                // The Explorer singleton must exist when this runs, because there is no
                // hasInstance check here or in the predicates.
                Explorer.getInstance().getDetailViewer().expand(true);
                return Status.COMPLETED;
            }
        });
        show.setVisibleOnContextMenu(new Predicate<ActionInput>() {
            public boolean accept(ActionInput x) {
                return !Explorer.getInstance().getDetailViewer().isExpanded();
            }
        });
        // The action is placed relative to the OPEN action's definition; HIDE_DETAILS is anchored
        // to the same definition further down.
        registry.setActionPosition(registry.getAction(CoreActionID.OPEN).getDefinition(), SHOW_DETAILS);

        ActionConfiguration hide = registry.defineAction(HIDE_DETAILS);
        hide.setCode(SelectionMode.EXPLICIT_SINGLE_FILE_SELECTION, new StatusRunnable<ActionInput>() {
            @Override
            public Status run(ActionInput input) {
                Explorer.getInstance().getDetailViewer().collapse();
                return Status.COMPLETED;
            }
        });
        hide.setVisibleOnContextMenu(new Predicate<ActionInput>() {
            public boolean accept(ActionInput x) {
                return Explorer.getInstance().getDetailViewer().isExpanded();
            }
        });
        registry.setActionPosition(registry.getAction(CoreActionID.OPEN).getDefinition(), HIDE_DETAILS);

    }
}
