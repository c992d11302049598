/*
 * Checks preferences that affect the browser. The class setup stores a sort by status, descending,
 * between prepare and start, so the browser starts with them in place. The other tests toggle the
 * path-affordance setting and read the MAT confirmation dialog items.
 */
package com.mathworks.mde.explorer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.mathworks.explorer.MATFileDialogItemProvider;
import com.mathworks.mlwidgets.explorer.model.ExplorerPrefs;
import com.mathworks.mlwidgets.explorer.model.table.PathAffordance;
import com.mathworks.mlwidgets.prefs.ConfirmationDialogPrefsPanel;

import org.junit.BeforeClass;
import org.junit.Test;

public class PreferencesTest {
    @BeforeClass
    public static void start() throws Exception {
        Host.prepare();
        ExplorerPrefs.LastFolderSortColumn.set("status");
        // These sort settings are saved before start, and the first test expects start to replace
        // them with name, ascending.
        ExplorerPrefs.LastFolderSortDescending.set(true);
        Host.start();
    }

    private static boolean hasPathAffordance() throws Exception {
        // The affordance is looked for by type among the table's affordances, on the event thread.
        return Host.edt(() -> Host.table().getConfiguration().getAffordances().stream().anyMatch(a -> a instanceof PathAffordance));
    }

    @Test
    public void savedSortByStatusIsClearedAtStart() throws Exception {
        assertEquals("name", Host.edt(() -> Host.table().getConfiguration().getSortColumn().getKey()));
        assertFalse(Host.edt(() -> Host.table().getConfiguration().isSortDescending()));
    }

    @Test
    public void pathAffordanceFollowsItsSetting() throws Exception {
        assertTrue(hasPathAffordance());
        ExplorerPrefs.PathAffordanceEnabled.set(true);
        // Setting true and then false makes the change that the table has to react to; sync lets
        // that reaction finish.
        ExplorerPrefs.PathAffordanceEnabled.set(false);
        Host.sync();
        assertFalse(hasPathAffordance());
        ExplorerPrefs.PathAffordanceEnabled.set(true);
        Host.sync();
        assertTrue(hasPathAffordance());
    }

    @Test
    public void matConfirmationItemsCarryTheirPreferenceKeys() {
        ConfirmationDialogPrefsPanel.DialogItem[] items = MATFileDialogItemProvider.getDialogItems();
        // Exactly two items, in order: the file-replace confirmation first, then the
        // workspace-replace one.
        assertEquals(2, items.length);
        assertEquals(ExplorerPrefs.CONFIRM_MAT_REPLACE.getKey(), items[0].getPrefKey());
        assertEquals(ExplorerPrefs.CONFIRM_MAT_WORKSPACE_REPLACE.getKey(), items[1].getPrefKey());
    }
}
