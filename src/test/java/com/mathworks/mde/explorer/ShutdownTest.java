/*
 * Sends a window-closing event to the desktop frame, then checks that the explorer's closer ran:
 * monitoring has stopped, the single accessible entry obtained beforehand has been released, and
 * the search field is disabled. The checks follow the dispatch directly, so the closing work must
 * finish inside that event.
 */
package com.mathworks.mde.explorer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.mathworks.mlwidgets.explorer.model.realfs.RealFileSystem;
import com.mathworks.mlwidgets.explorer.util.MLFileSystemUtils;

import java.awt.event.WindowEvent;
import java.io.File;

import org.junit.Test;

public class ShutdownTest {
    @Test
    public void closingTheDesktopRunsTheExplorersCloser() throws Exception {
        Host.start();
        MLFileSystemUtils.getMatlabAccessibleEntry(RealFileSystem.getEntry(new File(Host.folder, "a.m")));
        assertEquals(1, MLFileSystemUtils.getAccessibleEntryCount());
        Host.edt(() -> {
            Host.desktop.getFrame().dispatchEvent(new WindowEvent(Host.desktop.getFrame(), WindowEvent.WINDOW_CLOSING));
            return null;
        });
        assertFalse(RealFileSystem.isMonitoring());
        assertEquals(0, MLFileSystemUtils.getAccessibleEntryCount());
        assertFalse(Host.explorer.getAddressBar().getComponent().getComponent(1).isEnabled());
    }
}
