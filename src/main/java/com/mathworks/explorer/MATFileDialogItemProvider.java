/*
 * Supplies two confirmation-dialog entries for the preferences panel, keyed by CONFIRM_MAT_REPLACE
 * and CONFIRM_MAT_WORKSPACE_REPLACE. Each entry has its own description string, the shared "title"
 * string and true as its last argument.
 */
package com.mathworks.explorer;

import com.mathworks.mlwidgets.explorer.model.ExplorerPrefs;
import com.mathworks.mlwidgets.explorer.model.ExplorerResources;
import com.mathworks.mlwidgets.prefs.ConfirmationDialogPrefsPanel;

public final class MATFileDialogItemProvider {
    public static ConfirmationDialogPrefsPanel.DialogItem[] getDialogItems() {
        return new ConfirmationDialogPrefsPanel.DialogItem[]{new ConfirmationDialogPrefsPanel.DialogItem(ExplorerResources.getString("matconfirm.desc"), ExplorerPrefs.CONFIRM_MAT_REPLACE.getKey(), ExplorerResources.getString("title"), true), new ConfirmationDialogPrefsPanel.DialogItem(ExplorerResources.getString("matconfirm.ws.desc"), ExplorerPrefs.CONFIRM_MAT_WORKSPACE_REPLACE.getKey(), ExplorerResources.getString("title"), true)};
    }
}
