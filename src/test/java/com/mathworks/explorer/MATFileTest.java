/*
 * Tests how MAT files look and behave in the file table and the detail pane. The class setup
 * copies two classpath resources into a "mats" folder under Host.folder. Before each test, the
 * browser moves there and the command log is drained, so Host.commands() returns only what that
 * test caused. Tests run actions, key and mouse events, and transfer handlers on the event thread
 * through Host.edt, then call Host.sync before reading the commands the engine printed. Helpers
 * find a table column by key, wait for the detail panel to load, build variable-list transferables
 * and gather label text from a component tree.
 */
package com.mathworks.explorer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.mathworks.matlab.api.explorer.CoreActionID;
import com.mathworks.matlab.api.explorer.DetailPanel;
import com.mathworks.matlab.api.explorer.FileSystemEntry;
import com.mathworks.mde.explorer.Host;
import com.mathworks.mlwidgets.explorer.extensions.matlab.Variable;
import com.mathworks.mlwidgets.explorer.widgets.table.FileTable;
import com.mathworks.widgets.datatransfer.MATFileVariableReference;
import com.mathworks.widgets.datatransfer.MLDataFlavor;
import com.mathworks.widgets.datatransfer.SimpleVariableDefinition;
import com.mathworks.widgets.grouptable.GroupingTable;
import com.mathworks.widgets.grouptable.GroupingTableColumn;

import java.awt.Component;
import java.awt.Container;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.TransferHandler;
import javax.swing.TransferHandler.TransferSupport;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** MAT files in the table and the detail pane, and variable lists dropped onto them. */
public class MATFileTest {
    /**
     * Folder holding vars.mat and not-a-mat.mat, created inside Host.folder and shared by every
     * test in the class.
     */
    private static File dir;
    /**
     * Path of vars.mat as text, used to build the expected commands, for example load('<path>',
     * 's', 'x').
     */
    private static String vars;

    @BeforeClass
    public static void start() throws Exception {
        // Host.start prepares Host.folder when it is still null, so the "mats" folder can be made
        // inside it.
        Host.start();
        dir = new File(Host.folder, "mats");
        dir.mkdir();
        for (String name : new String[] {"vars.mat", "not-a-mat.mat"}) {
            // Files.copy(InputStream, Path) fails if the target already exists, so this relies on
            // the new temporary folder that Host.prepare makes for each JVM.
            try (InputStream in = MATFileTest.class.getResourceAsStream("/mat/" + name)) {
                Files.copy(in, new File(dir, name).toPath());
            }
        }
        vars = new File(dir, "vars.mat").getPath();
    }

    @Before
    public void inFolder() throws Exception {
        // Moving the engine first means the browser lists the MAT files, and the following
        // commands() call discards the cd command and any earlier output.
        Host.cd(dir);
        Host.commands();
    }

    @Test
    public void matFileRowHasTypeIconAndLoadSaveActions() throws Exception {
        FileTable table = Host.table();
        Host.select("vars.mat");
        // Table selection is read on the event thread, as is all Swing state in these tests.
        FileSystemEntry entry = Host.edt(() -> table.getSelectedItems().get(0));
        assertEquals("MAT-file", column("type").getValue(entry));
        // Opening a MAT file issues its own load command, so the expected list below holds load
        // twice: once from OPEN and once from the toolbar's load action, followed by save.
        Host.run(CoreActionID.OPEN);
        Host.edt(() -> {
            // Toolbar actions are looked up by string key and fired with a null event, as the
            // table's own actions are elsewhere.
            table.getActionManager().getActionsAllowedOnToolbar().get("context.loadMatFile").actionPerformed(null);
            table.getActionManager().getActionsAllowedOnToolbar().get("context.saveMatFile").actionPerformed(null);
            return null;
        });
        // Waits for the engine so every command the actions issued has been printed before the log
        // is read.
        Host.sync();
        assertEquals(Arrays.asList("load('" + vars + "')", "load('" + vars + "')", "save('" + vars + "')"), Host.commands());
        List<?> menu = Host.edt(() -> table.getActionManager().getContextMenuActions());
        assertFalse(menu.contains(table.getActionManager().getAction(CoreActionID.OPEN_AS_TEXT)));
        assertFalse(menu.contains(table.getActionManager().getAction(CoreActionID.OPEN_OUTSIDE_MATLAB)));
    }

    @Test
    public void detailPaneListsVariablesByTypeAndLoadsTheSelected() throws Exception {
        // The detail panel for a MAT file is expected to be a GroupingTable of Variable rows.
        GroupingTable<Variable> pane = pane("vars.mat");
        List<String> rows = Host.edt(() -> {
            List<String> list = new ArrayList<String>();
            for (int row = 0; row < pane.getRowCount(); row++) {
                // Each row is rendered as icon description, name and value; for example, row 1
                // gives "double x 3.5".
                list.add(((ImageIcon) pane.getValueAt(row, 0)).getDescription() + " " + pane.getValueAt(row, 1) + " " + pane.getValueAt(row, 2));
            }
            return list;
        });
        assertEquals(Arrays.asList("char s 'abc'", "double x 3.5", "double m 2x3 double", "struct st 1x1 struct"), rows);
        Host.edt(() -> {
            // Rows 0 and 1 are s and x, so the action bound to Enter yields load('<path>', 's',
            // 'x').
            pane.setRowSelectionInterval(0, 1);
            Object key = pane.getInputMap().get(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0));
            pane.getActionMap().get(key).actionPerformed(null);
            pane.setRowSelectionInterval(3, 3);
            // Double-clicking (click count 2) loads row 3, the selected row, giving the second
            // command with 'st'.
            pane.dispatchEvent(new MouseEvent(pane, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 2, false, MouseEvent.BUTTON1));
            return null;
        });
        Host.sync();
        assertEquals(Arrays.asList("load('" + vars + "', 's', 'x')", "load('" + vars + "', 'st')"), Host.commands());
    }

    @Test
    public void invalidMatFileEndsInAnErrorShownInThePane() throws Exception {
        // panel() waits until loading is done, and the done status covers failure too, which this
        // file triggers.
        DetailPanel panel = panel("not-a-mat.mat");
        assertTrue(panel.getLoadStatus().isError());
        // waitFor gives up silently after about ten seconds, so the assertion on the next line is
        // what fails if the message never appears.
        Host.waitFor(() -> text(Host.explorer.getDetailViewer().getComponent()).contains("not-a-mat.mat: it is not"));
        assertTrue(Host.edt(() -> text(Host.explorer.getDetailViewer().getComponent())).contains("not-a-mat.mat: it is not"));
    }

    @Test
    public void variablesPastedOnTheFolderMakeUntitledMatToRename() throws Exception {
        FileTable table = Host.table();
        // Dropping a variable list on the folder table saves a new untitled.mat and starts editing
        // its name.
        assertTrue(Host.edt(() -> table.getTransferHandler().importData(new TransferSupport(table, variables("a", "b")))));
        Host.waitFor(table::isEditing);
        // Both names go into one save command, in the order the transferable lists them.
        assertEquals(Arrays.asList("save('" + new File(dir, "untitled.mat") + "', 'a', 'b')"), Host.commands());
        assertEquals("untitled.mat", Host.edt(() -> table.getSelectedItems().get(0).getLocation().toFile().getName()));
        Host.edt(() -> {
            // JTable.removeEditor ends the name edit without committing it, so the file keeps the
            // name untitled.mat.
            table.removeEditor();
            return null;
        });
    }

    @Test
    public void detailPaneTakesPastedVariablesAndDragsOutNamesAndReferences() throws Exception {
        GroupingTable<Variable> pane = pane("vars.mat");
        // invokeLater is used because this import shows a modal dialog, which would block
        // Host.edt's invokeAndWait until the dialog closed.
        SwingUtilities.invokeLater(() -> pane.getTransferHandler().importData(new TransferSupport(pane, variables("a"))));
        // answerDialog picks the dialog's first option, and the save below is expected after that
        // answer.
        Host.answerDialog();
        Host.sync();
        assertEquals(Arrays.asList("save('" + vars + "', 'a')"), Host.commands());
        Clipboard clipboard = new Clipboard("test");
        Host.edt(() -> {
            // Rows 1 and 2 are x and m, so the copy should carry exactly those two variables.
            pane.setRowSelectionInterval(1, 2);
            pane.getTransferHandler().exportToClipboard(pane, clipboard, TransferHandler.COPY);
            return null;
        });
        // As plain text, the copied names are joined with ", ".
        assertEquals("x, m", clipboard.getData(DataFlavor.stringFlavor));
        // The MAT reference flavor holds one reference per selected row, in row order; the second
        // one names m in vars.mat.
        List<?> refs = (List<?>) clipboard.getData(MLDataFlavor.matReferenceListFlavor);
        MATFileVariableReference last = (MATFileVariableReference) refs.get(1);
        assertEquals(2, refs.size());
        assertEquals(vars + " m", last.getFile().getPath() + " " + last.getVariableName());
    }

    /**
     * Looks a column up by key; findFirst().get() throws NoSuchElementException when no column has
     * that key.
     */
    private static GroupingTableColumn<FileSystemEntry> column(String key) {
        return Host.table().getConfiguration().getColumns().stream().filter(c -> c.getKey().equals(key)).findFirst().get();
    }

    /** Selects the file and waits until its detail panel has loaded. */
    private static DetailPanel panel(String name) throws Exception {
        Host.select(name);
        // isDone becomes true on both success and error, so this wait also ends for a file that
        // cannot be read.
        Host.waitFor(() -> Host.explorer.getDetailViewer().getPanel().getLoadStatus().isDone());
        return Host.explorer.getDetailViewer().getPanel();
    }

    @SuppressWarnings("unchecked")
    private static GroupingTable<Variable> pane(String name) throws Exception {
        // The cast is unchecked; a panel whose component is not a GroupingTable fails with
        // ClassCastException only when it is used as one.
        return (GroupingTable<Variable>) panel(name).getComponent();
    }

    private static Transferable variables(String... names) {
        // Each name becomes a SimpleVariableDefinition, and list order is kept, so ("a", "b") ends
        // up as 'a', 'b' in the save command.
        return MLDataFlavor.transferable(MLDataFlavor.simpleVariableListFlavor, Stream.of(names).map(SimpleVariableDefinition::new).collect(Collectors.toList()));
    }

    private static String text(Component component) {
        // Walks the tree depth first, taking a label's own text before its children's; components
        // that are not labels add nothing themselves.
        String text = component instanceof JLabel ? ((JLabel) component).getText() : "";
        if (component instanceof Container) {
            for (Component child : ((Container) component).getComponents()) {
                text += text(child);
            }
        }
        return text;
    }
}
