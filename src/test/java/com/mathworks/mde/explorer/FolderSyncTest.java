/*
 * Checks that the engine's current folder and the browser's folder follow each other, with one cd
 * command per move and no echo. The failure test blocks the engine with a latch while the browser
 * asks to move into a folder. It deletes that folder before releasing the latch, then expects a
 * warning and a return to the engine's folder.
 */
package com.mathworks.mde.explorer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mathworks.fileutils.MatlabPath;
import com.mathworks.jmi.Matlab;
import com.mathworks.matlab.api.explorer.FileLocation;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;

import javax.swing.JTextField;

import org.junit.BeforeClass;
import org.junit.Test;

public class FolderSyncTest {
    @BeforeClass
    public static void start() throws Exception {
        Host.start();
    }

    private static FileLocation browserFolder() {
        return Host.explorer.getContext().getLocation();
    }

    @Test
    public void engineAndBrowserFollowEachOtherWithoutEcho() throws Exception {
        File sub = new File(Host.folder, "sub");
        // Drains the log so the only command seen next is the cd for sub.
        Host.commands();
        Host.cd(sub);
        assertEquals(new FileLocation(sub.getPath()), browserFolder());
        // Exactly one cd shows that the browser following the engine did not send a second one
        // back.
        assertEquals(Collections.singletonList("cd('" + sub + "')"), Host.commands());

        // Component 0 of the address bar is the path field; setting its text and posting its
        // action works like typing a path and pressing Enter.
        JTextField address = (JTextField) Host.explorer.getAddressBar().getComponent().getComponent(0);
        Host.edt(() -> {
            address.setText(Host.folder.getPath());
            address.postActionEvent();
            return null;
        });
        Host.sync();
        assertEquals(Host.folder.getPath(), MatlabPath.getCWD());
        assertEquals(Collections.singletonList("cd('" + Host.folder + "')"), Host.commands());
        // The listing follows the move back, with the folder again first.
        assertEquals(Arrays.asList("sub", "a.m", "b.txt"), Host.names());
    }

    @Test
    public void failedCdWarnsAndReturnsToTheEngineFolder() throws Exception {
        Host.cd(Host.folder);
        File gone = new File(Host.folder, "gone");
        gone.mkdir();
        CountDownLatch hold = new CountDownLatch(1);
        // This queued engine task blocks until countDown, so the cd the browser asks for waits
        // behind it.
        Matlab.whenMatlabReady(() -> {
            try {
                hold.await();
            } catch (InterruptedException x) {
                throw new IllegalStateException(x);
            }
        });
        Host.edt(() -> {
            Host.explorer.getContext().setLocation(new FileLocation(gone.getPath()));
            return null;
        });
        // The folder is removed while the engine is still held, so the queued cd fails when it
        // finally runs.
        gone.delete();
        hold.countDown();
        // The warning has to name the missing folder; answerDialog also closes it.
        assertTrue(Host.answerDialog().contains(gone.getPath()));
        Host.sync();
        assertEquals(new FileLocation(Host.folder.getPath()), browserFolder());
        // Both sides end up back in the start folder.
        assertEquals(Host.folder.getPath(), MatlabPath.getCWD());
    }
}
