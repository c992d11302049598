/*
 * Checks the path actions for selected folders, the current folder and a search result's
 * containing folder, including when predicates disable or hide them. Before the browser starts,
 * the class setup builds sub/inner, +pkg and sub/deep.txt. onPath reads the path model directly;
 * onMenu checks whether an action is shown on the context menu, which is separate from whether it
 * is enabled.
 */
package com.mathworks.mde.explorer;

import static com.mathworks.matlab.api.explorer.CoreActionID.*;
import static org.junit.Assert.*;

import com.mathworks.matlab.api.explorer.CoreActionID;
import com.mathworks.mlwidgets.explorer.model.MatlabPathModel;

import java.io.File;
import java.nio.file.Files;

import javax.swing.JTextField;

import org.junit.BeforeClass;
import org.junit.Test;

public class PathActionsTest {
    private static File sub;
    private static File inner;

    @BeforeClass
    public static void start() throws Exception {
        sub = new File(Host.prepare(), "sub");
        inner = new File(sub, "inner");
        inner.mkdir();
        new File(Host.folder, "+pkg").mkdir();
        Files.write(new File(sub, "deep.txt").toPath(), new byte[0]);
        Host.start();
    }

    private static boolean onPath(File folder) {
        // Reads the path model directly, so the result does not depend on any listing or menu
        // state.
        return MatlabPathModel.getInstance().contains(folder);
    }

    private static boolean onMenu(CoreActionID id) throws Exception {
        return Host.edt(() -> Host.table().getActionManager().getContextMenuActions().contains(Host.table().getActionManager().getAction(id)));
    }

    private static void search(String text) throws Exception {
        JTextField box = (JTextField) Host.explorer.getAddressBar().getComponent().getComponent(1);
        Host.edt(() -> {
            box.setText(text);
            return null;
        });
        Host.waitFor(() -> Host.explorer.getContext().isSearching());
    }

    @Test
    public void selectedFoldersWithOrWithoutSubfolders() throws Exception {
        Host.cd(Host.folder);
        Host.select("sub");
        assertTrue(onMenu(ADD_SELECTED_FOLDERS_RECURSIVE));
        Host.run(ADD_SELECTED_FOLDERS_RECURSIVE);
        // The recursive add puts both sub and its child inner on the path.
        assertTrue(onPath(sub) && onPath(inner));
        // the path change alone re-evaluates the enabled states
        assertFalse(Host.enabled(ADD_SELECTED_FOLDERS_TO_PATH));
        assertTrue(Host.enabled(REMOVE_SELECTED_FOLDERS_FROM_PATH));
        Host.run(REMOVE_SELECTED_FOLDERS_FROM_PATH);
        // The plain remove takes off only the selected folder and leaves inner on the path.
        assertTrue(!onPath(sub) && onPath(inner));
        Host.run(ADD_SELECTED_FOLDERS_TO_PATH);
        assertTrue(onPath(sub));
        Host.run(REMOVE_SELECTED_FOLDERS_RECURSIVE);
        // The recursive remove takes off the folder and its subfolders together.
        assertFalse(onPath(sub) || onPath(inner));
    }

    @Test
    public void currentFolder() throws Exception {
        Host.cd(Host.folder);
        // Calling select with no names clears the selection, so only the current folder is
        // involved.
        Host.select();
        assertFalse(Host.enabled(REMOVE_CURRENT_FOLDER_FROM_PATH));
        Host.run(ADD_CURRENT_FOLDER_TO_PATH);
        assertTrue(onPath(Host.folder));
        assertFalse(Host.enabled(ADD_CURRENT_FOLDER_TO_PATH));
        Host.run(REMOVE_CURRENT_FOLDER_FROM_PATH);
        assertFalse(onPath(Host.folder));
    }

    @Test
    public void containingFolderOfASearchResultAndPathChangeEndsSearch() throws Exception {
        Host.cd(Host.folder);
        search("deep");
        Host.select("deep.txt");
        // The containing folder of deep.txt is sub, which is not on the path yet, so remove is
        // disabled.
        assertFalse(Host.enabled(REMOVE_CONTAINING_FOLDER_FROM_PATH));
        Host.run(ADD_CONTAINING_FOLDER_TO_PATH);
        assertTrue(onPath(sub));
        // The path change ends the search, so the search is run again before the remove.
        assertFalse(Host.explorer.getContext().isSearching());
        search("deep");
        Host.select("deep.txt");
        Host.run(REMOVE_CONTAINING_FOLDER_FROM_PATH);
        assertFalse(onPath(sub));
    }

    @Test
    public void predicatesDisableOrHideActions() throws Exception {
        Host.cd(Host.folder);
        Host.select("+pkg");
        // A folder whose name starts with "+" gets neither add action enabled.
        assertFalse(Host.enabled(ADD_SELECTED_FOLDERS_TO_PATH) || Host.enabled(ADD_SELECTED_FOLDERS_RECURSIVE));
        Host.select("sub", "a.m");
        assertTrue(Host.enabled(ADD_SELECTED_FOLDERS_TO_PATH));
        // With a mixed selection the action is enabled but left off the context menu.
        assertFalse(onMenu(ADD_SELECTED_FOLDERS_TO_PATH));
        Host.select("a.m");
        Host.commands();
        Host.run(ADD_SELECTED_FOLDERS_TO_PATH);
        // With only a file selected, running the action anyway sends no command at all.
        assertTrue(Host.commands().isEmpty());
    }
}
