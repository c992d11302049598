/*
 * Checks the file table's context-menu actions and the desktop menus built from them. Before the
 * browser starts, the class setup adds it's.m, so quote handling can be tested on a listed file.
 * Helpers read context actions on the event thread, find one by its NAME label, and open a desktop
 * menu so its items are filled before being read. Each test selects rows with Host.select, runs
 * actions, and compares Host.commands() or the actions' states.
 */
package com.mathworks.mde.explorer;

import static com.mathworks.matlab.api.explorer.CoreActionID.*;
import static org.junit.Assert.*;

import com.mathworks.matlab.api.explorer.CoreActionID;
import com.mathworks.mlwidgets.explorer.model.actions.ActionManager;
import com.mathworks.mlwidgets.explorer.util.MLFileSystemUtils;

import java.awt.Component;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.swing.Action;
import javax.swing.JMenu;
import javax.swing.JMenuItem;

import org.junit.BeforeClass;
import org.junit.Test;

public class FileActionsTest {
    @BeforeClass
    public static void start() throws Exception {
        // Written after prepare and before start, so the browser's first listing already includes
        // the file.
        Files.write(new File(Host.prepare(), "it's.m").toPath(), new byte[0]);
        Host.start();
    }

    private static List<Action> contextMenu() throws Exception {
        return Host.edt(() -> Host.table().getActionManager().getContextMenuActions());
    }

    /**
     * Returns null when no action has this label, which lets tests assert that an action is
     * absent; null entries in the menu list are skipped.
     */
    private static Action shown(String label) throws Exception {
        for (Action action : contextMenu()) {
            if (action != null && label.equals(action.getValue(Action.NAME))) {
                return action;
            }
        }
        return null;
    }

    /** Opens a menu of the desktop's menu bar as a user does and returns its items. */
    private static List<JMenuItem> desktopMenu(int index) throws Exception {
        return Host.edt(() -> {
            JMenu menu = Host.desktop.getFrame().getJMenuBar().getMenu(index);
            // Toggling selection fires the menu's selection listeners just as opening it would, so
            // items added at that moment are present when read.
            menu.setSelected(true);
            menu.setSelected(false);
            List<JMenuItem> items = new ArrayList<>();
            for (Component c : menu.getMenuComponents()) {
                // getMenuComponents also returns separators and other components; only menu items
                // are kept.
                if (c instanceof JMenuItem) {
                    items.add((JMenuItem) c);
                }
            }
            return items;
        });
    }

    @Test
    public void showAndHideDetailsFromTheContextMenu() throws Exception {
        Host.cd(Host.folder);
        Host.select("b.txt");
        // Collapsing first gives a known starting state, whatever earlier tests left behind.
        Host.edt(() -> { Host.explorer.getDetailViewer().collapse(); return null; });
        // The menu shows only the label for the opposite of the current state, never both.
        assertNull(shown("Hide Details"));
        Action show = shown("Show Details");
        Host.edt(() -> { show.actionPerformed(null); return null; });
        assertTrue(Host.explorer.getDetailViewer().isExpanded());
        assertNull(shown("Show Details"));
        Action hide = shown("Hide Details");
        Host.edt(() -> { hide.actionPerformed(null); return null; });
        assertFalse(Host.explorer.getDetailViewer().isExpanded());
    }

    @Test
    public void runSendsTheFunctionName() throws Exception {
        Host.cd(Host.folder);
        Host.select("b.txt");
        // RUN is disabled for a text file and enabled only once a code file is selected.
        assertFalse(Host.enabled(RUN));
        Host.select("a.m");
        // Drains the log so the next check sees only the command from RUN.
        Host.commands();
        // The count of held entries must be the same after running, so the action does not leave
        // an entry open.
        int held = MLFileSystemUtils.getAccessibleEntryCount();
        Host.run(RUN);
        // Run sends the bare function name, here "a" for a.m, without the folder or extension.
        assertEquals(Collections.singletonList("a"), Host.commands());
        assertEquals(held, MLFileSystemUtils.getAccessibleEntryCount());
    }

    @Test
    public void viewHelpOnACodeFileWithTextActionsHidden() throws Exception {
        Host.cd(Host.folder);
        List<Action> hidden = new ArrayList<>();
        // These three actions are on the menu for b.txt and absent for a code file.
        for (CoreActionID id : new CoreActionID[] {OPEN_AS_TEXT, OPEN_OUTSIDE_MATLAB, IMPORT_DATA}) {
            hidden.add(Host.table().getActionManager().getAction(id));
        }
        Host.select("b.txt");
        assertTrue(contextMenu().containsAll(hidden));
        Host.select("it's.m");
        assertTrue(Collections.disjoint(contextMenu(), hidden));
        Host.commands();
        Host.run(VIEW_HELP);
        // The quote in it's is doubled inside the MATLAB string literal, giving doc('it''s').
        assertEquals(Collections.singletonList("doc('it''s')"), Host.commands());
    }

    @Test
    public void actionsMenuAndContextActionsInTheDesktop() throws Exception {
        List<String> labels = new ArrayList<>();
        for (JMenuItem item : desktopMenu(0)) {
            labels.add(item.getText());
        }
        assertEquals(Arrays.asList("New Folder", "New File", "Reports", "Compare...", "Find Files...", "Show", "Sort By", "Group By"), labels);
        // assertSame checks that the menu item holds the action manager's own instance, not a
        // copy.
        assertSame(Host.table().getActionManager().getAction(NEW_FOLDER), desktopMenu(0).get(0).getAction());
        List<Action> edit = new ArrayList<>();
        for (JMenuItem item : desktopMenu(1)) {
            edit.add(item.getAction());
        }
        // Menu 1 holds exactly the explorer's context actions, in the same order.
        assertEquals(Arrays.asList(Host.explorer.getContextActions()), edit);

        ActionManager old = Host.table().getActionManager();
        // Replacing the action manager must also rebind the desktop menu; reopening it below shows
        // the new instance.
        Host.edt(() -> { Explorer.refreshActionManager(); return null; });
        assertNotSame(old, Host.table().getActionManager());
        assertSame(Host.table().getActionManager().getAction(NEW_FOLDER), desktopMenu(0).get(0).getAction());
    }
}
