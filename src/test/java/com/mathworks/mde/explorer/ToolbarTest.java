/*
 * Exercises the Current Folder toolbar registered under the key "documents.cwd" in three ways:
 * moving it below the toolstrip and back, saving a customized layout that a later start reads
 * back, and where a newly added action is placed. All tests share one explorer, started once
 * before them. Two of the tests set a layout before they assert anything, so they do not depend on
 * the order the tests run in.
 */
package com.mathworks.mde.explorer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.mathworks.matlab.api.explorer.CoreActionID;
import com.mathworks.widgets.desk.DTToolBarConfiguration;
import com.mathworks.widgets.desk.DTToolBarInfo;
import com.mathworks.widgets.desk.DTToolBarRegistry;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import javax.swing.Action;
import javax.swing.JToolBar;

import org.junit.BeforeClass;
import org.junit.Test;

public class ToolbarTest {
    private static final String KEY = "documents.cwd";

    @BeforeClass
    public static void start() throws Exception {
        Host.start();
    }

    private static DTToolBarRegistry.Registrant registrant() {
        return Host.desktop.getToolBarRegistry().getRegistrant(KEY);
    }

    private static DTToolBarInfo info() {
        return registrant().getToolBarInfo(KEY);
    }

    /** What the next start reads from the preferences folder. */
    private static List<String> savedKeys() {
        // Loading with the tool set and the default layout is what lets an unreadable file come
        // back as the default layout, as the second test checks.
        return ToolbarUtils.load(KEY, info().getToolSet(), info().getDefaultConfig()).getModifiableVisibleKeys();
    }

    /**
     * Expected keys for core actions are read from the table's action definitions, so the expected
     * lists follow whatever ids those definitions give.
     */
    private static String id(CoreActionID action) {
        return Host.table().getActionManager().getActionDefinition(action).getToolbarId();
    }

    @Test
    public void movesBelowTheToolstripAndBack() throws Exception {
        Action move = Host.explorer.getMoveToolbarAction();
        JToolBar toolbar = Host.explorer.getToolbar().getComponent();
        assertEquals("Move Below Toolstrip", move.getValue(Action.NAME));
        Host.edt(() -> {
            move.actionPerformed(null);
            return null;
        });
        // Once the toolbar is moved, it sits in the frame's content pane and the action's label
        // flips; running the action again puts the toolbar back inside the explorer.
        assertSame(Host.desktop.getFrame().getContentPane(), toolbar.getParent());
        assertEquals("Move Back In", move.getValue(Action.NAME));
        Host.edt(() -> {
            move.actionPerformed(null);
            return null;
        });
        assertSame(Host.explorer, toolbar.getParent());
        assertEquals("Move Below Toolstrip", move.getValue(Action.NAME));
    }

    @Test
    public void customizedLayoutIsSavedAndReconciledAtTheNextStart() throws Exception {
        Host.edt(() -> {
            // "context.gone" is not in the tool set; the toolbar then shows two items and the
            // saved keys lack it, so unknown keys are dropped.
            registrant().updateToolBars(KEY, new DTToolBarConfiguration(Arrays.asList("cwd.address", "context.gone", id(CoreActionID.BACK_NO_TEXT))));
            return null;
        });
        assertEquals(2, Host.explorer.getToolbar().getComponent().getComponentCount());
        assertEquals(Arrays.asList("cwd.address", id(CoreActionID.BACK_NO_TEXT)), savedKeys());

        File saved = new File(System.getProperty("prefdir"), "doc_toolbar_documents.cwd_r7.xml");
        // A truncated XML document makes the saved layout unreadable, and loading it gives the
        // default visible keys instead of failing.
        Files.write(saved.toPath(), "<toolbar><item".getBytes());
        assertEquals(info().getDefaultConfig().getModifiableVisibleKeys(), savedKeys());
    }

    @Test
    public void addedActionGoesBeforeTheAddressBarOrLast() throws Exception {
        Host.edt(() -> {
            registrant().updateToolBars(KEY, info().getDefaultConfig());
            Host.explorer.getToolbar().addActionToToolbar(id(CoreActionID.RUN));
            return null;
        });
        // The default layout is Back, Forward, Up, "cwd.browse", "cwd.address", so RUN lands at
        // index 4, just before the address bar.
        assertEquals(Arrays.asList(id(CoreActionID.BACK_NO_TEXT), id(CoreActionID.FORWARD_NO_TEXT), id(CoreActionID.UP_ONE_LEVEL_NO_TEXT),
                "cwd.browse", id(CoreActionID.RUN), "cwd.address"), savedKeys());

        Host.edt(() -> {
            // With no "cwd.address" in the layout, the added action has nothing to go before and
            // is placed last.
            registrant().updateToolBars(KEY, new DTToolBarConfiguration(Arrays.asList(id(CoreActionID.BACK_NO_TEXT))));
            Host.explorer.getToolbar().addActionToToolbar(id(CoreActionID.RUN));
            return null;
        });
        assertEquals(Arrays.asList(id(CoreActionID.BACK_NO_TEXT), id(CoreActionID.RUN)), savedKeys());
    }
}
