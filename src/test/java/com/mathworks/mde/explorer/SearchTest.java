/*
 * Drives the explorer's search field through Host and checks each change of mode. Typing "a"
 * switches to search mode only after a wait. The results then come from below the top folder and
 * gain a "location" column. Clearing the field goes back to the plain three-entry listing without
 * that column. Switching the address bar to address mode during a search also ends the search.
 */
package com.mathworks.mde.explorer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.mathworks.mlwidgets.explorer.widgets.address.AddressBarMode;
import com.mathworks.widgets.grouptable.GroupingTableColumn;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JTextField;

import org.junit.Test;

public class SearchTest {
    /**
     * Reads the column keys on the event thread, so they match the table at that moment; the test
     * uses them only to look for "location".
     */
    private static List<String> columns() throws Exception {
        return Host.edt(() -> {
            List<String> keys = new ArrayList<String>();
            for (GroupingTableColumn<?> column : Host.table().getConfiguration().getColumns()) {
                keys.add(column.getKey());
            }
            return keys;
        });
    }

    @Test
    public void typingSearchesAfterAPauseAndClearingEndsTheSearch() throws Exception {
        Host.prepare();
        // The file goes into a subfolder between prepare and start, so it appears only in search
        // results, never in the plain listing of the top folder.
        new File(Host.folder, "sub/data.txt").createNewFile();
        Host.start();
        JTextField search = (JTextField) Host.explorer.getAddressBar().getComponent().getComponent(1);
        // Reading the mode in the same event-thread task as setText shows the switch is not
        // immediate; the waitFor below then covers the delay.
        assertFalse(Host.edt(() -> {
            search.setText("a");
            return Host.explorer.isInSearchMode();
        }));
        Host.waitFor(() -> Host.explorer.isInSearchMode());
        assertTrue(columns().contains("location"));
        assertEquals(Arrays.asList("a.m", "data.txt"), Host.names());

        Host.edt(() -> {
            search.setText("");
            return null;
        });
        Host.waitFor(() -> !Host.explorer.isInSearchMode());
        assertFalse(Host.explorer.getContext().isSearching());
        assertFalse(columns().contains("location"));
        assertEquals(Arrays.asList("sub", "a.m", "b.txt"), Host.names());

        Host.edt(() -> {
            search.setText("b");
            return null;
        });
        Host.waitFor(() -> Host.explorer.isInSearchMode());
        Host.edt(() -> {
            Host.explorer.getAddressBar().setMode(AddressBarMode.ADDRESS_MODE);
            return null;
        });
        Host.sync();
        assertFalse(Host.explorer.isInSearchMode());
        // Leaving search mode this way restores the three top-level entries.
        assertEquals(3, Host.names().size());
    }
}
