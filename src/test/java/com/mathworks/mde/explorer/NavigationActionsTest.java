/*
 * Checks back, forward, up and cd-to-location moves, each of which must move the browser and the
 * engine together. Before the browser starts, the class setup adds sub/deep.txt so a search can
 * find a file below the start folder. at() asserts both sides' folder, and menu() runs a context
 * action by label and then syncs.
 */
package com.mathworks.mde.explorer;

import static org.junit.Assert.*;

import com.mathworks.fileutils.MatlabPath;
import com.mathworks.matlab.api.explorer.CoreActionID;
import com.mathworks.matlab.api.explorer.FileLocation;

import java.awt.Component;
import java.io.File;
import java.nio.file.Files;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

public class NavigationActionsTest {
    private static File sub;

    @BeforeClass
    public static void start() throws Exception {
        sub = new File(Host.prepare(), "sub");
        Files.write(new File(sub, "deep.txt").toPath(), new byte[0]);
        Host.start();
    }

    private static void at(File folder) throws Exception {
        // The browser's location and the engine's current folder have to agree after every move.
        assertEquals(new FileLocation(folder.getPath()), Host.explorer.getContext().getLocation());
        assertEquals(folder.getPath(), MatlabPath.getCWD());
    }

    /** Runs the context menu's action with this label; fails when the menu lacks it. */
    private static void menu(String label) throws Exception {
        Host.edt(() -> {
            for (Action action : Host.table().getActionManager().getContextMenuActions()) {
                if (action != null && label.equals(action.getValue(Action.NAME))) {
                    action.actionPerformed(null);
                    return null;
                }
            }
            // An AssertionError thrown here reaches the test through Host.edt, wrapped, and the
            // test still fails.
            throw new AssertionError(label + " not on the context menu");
        });
        Host.sync();
    }

    @Test
    public void toolbarAndContextMenuMoveBrowserAndEngine() throws Exception {
        // History becomes start folder and then sub, so back leads to the start folder and forward
        // is still empty.
        Host.cd(Host.folder);
        Host.cd(sub);
        assertFalse(Host.enabled(CoreActionID.FORWARD_NO_TEXT));
        Host.edt(() -> {
            for (Component c : Host.explorer.getToolbar().getComponent().getComponents()) {
                if (c instanceof AbstractButton && "\u2190".equals(((AbstractButton) c).getText())) {
                    ((AbstractButton) c).doClick();
                }
            }
            return null;
        });
        Host.sync();
        at(Host.folder);
        // Forward after that back returns to sub, and "Up One Level" then goes from sub to its
        // parent.
        menu("Forward");
        at(sub);
        menu("Up One Level");
        at(Host.folder);
    }

    @Test
    public void backToADeletedFolderShowsAnErrorNamingIt() throws Exception {
        File gone = new File(Host.folder, "gone");
        gone.mkdir();
        // Leaves a history entry for a folder that is deleted before going back to it.
        Host.cd(gone);
        Host.cd(Host.folder);
        gone.delete();
        Action back = Host.table().getActionManager().getAction(CoreActionID.BACK);
        // invokeLater, because the error dialog is modal and would block Host.edt until it closed.
        SwingUtilities.invokeLater(() -> back.actionPerformed(null));
        assertTrue(Host.answerDialog().contains(gone.getPath()));
        Host.sync();
        // After the failed move, both sides stay in the start folder.
        at(Host.folder);
    }

    @Test
    public void cdToLocationGoesToASearchResultsFolderAndEndsSearch() throws Exception {
        Host.cd(Host.folder);
        Host.select("a.m");
        // With no search running, the action is disabled for a file in the current folder.
        assertFalse(Host.enabled(CoreActionID.CD_TO_LOCATION));
        JTextField box = (JTextField) Host.explorer.getAddressBar().getComponent().getComponent(1);
        Host.edt(() -> {
            // Typing into component 1 starts a search, which finds sub/deep.txt from the start
            // folder.
            box.setText("deep");
            return null;
        });
        Host.waitFor(() -> Host.explorer.getContext().isSearching());
        Host.select("deep.txt");
        // Goes to the result's containing folder, sub; that also ends the search and empties the
        // box.
        Host.run(CoreActionID.CD_TO_LOCATION);
        at(sub);
        assertFalse(Host.explorer.getContext().isSearching());
        assertEquals("", box.getText());
    }
}
