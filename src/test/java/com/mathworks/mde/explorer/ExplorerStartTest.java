/*
 * Starts the browser once and checks its initial state: the order of rows in the start folder, the
 * table's column keys, the text on the toolbar buttons, and where the address bar and detail
 * viewer sit in the component tree.
 */
package com.mathworks.mde.explorer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mathworks.widgets.grouptable.GroupingTableColumn;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class ExplorerStartTest {
    @Test
    public void startListsTheFolderWithFoldersFirst() throws Exception {
        Explorer explorer = Host.start();
        // Host.prepare makes sub, a.m and b.txt; the folder comes first, then the files.
        assertEquals(Arrays.asList("sub", "a.m", "b.txt"), Host.names());
        List<String> columns = new ArrayList<String>();
        for (GroupingTableColumn<?> column : explorer.getTable().getConfiguration().getColumns()) {
            columns.add(column.getKey());
        }
        assertEquals(Arrays.asList("icon", "name", "size", "modified", "status", "type"), columns);
        List<String> buttons = new ArrayList<String>();
        for (Component item : explorer.getToolbar().getComponent().getComponents()) {
            // Only button children are counted, so other toolbar components, such as the address
            // bar placed inside it, are skipped.
            if (item instanceof AbstractButton) {
                buttons.add(((AbstractButton) item).getText());
            }
        }
        assertEquals(Arrays.asList("\u2190", "\u2192", "\u2191", "\u2026"), buttons);
        assertTrue(SwingUtilities.isDescendingFrom(explorer.getAddressBar().getComponent(), explorer.getToolbar().getComponent()));
        assertTrue(SwingUtilities.isDescendingFrom(explorer.getDetailViewer().getComponent(), Host.desktop.getFrame()));
        // Component 1 of the address bar is the field that the other tests type searches into; it
        // must be enabled from the start.
        assertTrue(explorer.getAddressBar().getComponent().getComponent(1).isEnabled());
    }
}
