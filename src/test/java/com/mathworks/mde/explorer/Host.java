/*
 * Shared harness used by all the browser tests. prepare builds a temporary start folder and
 * preference folder and sends System.out into OUT; start then creates the desktop and the browser.
 * Each later call touches the browser on the event thread through edt. Calls that hand work to the
 * engine or the event thread are followed by sync, so that state and printed commands can be read.
 * The static fields hold one browser per JVM, and start calls prepare itself when a class has not
 * done so.
 */
package com.mathworks.mde.explorer;

import com.mathworks.fileutils.MatlabPath;
import com.mathworks.jmi.Matlab;
import com.mathworks.matlab.api.explorer.CoreActionID;
import com.mathworks.mde.desk.Desktop;
import com.mathworks.mlwidgets.explorer.widgets.table.FileTable;

import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Starts the browser in the desktop stand-in, as its main does, on a temporary folder holding
 * sub/, a.m and b.txt; then waits for the engine and the event thread. Each test class runs in a
 * JVM of its own, so each gets a new browser.
 */
public final class Host {
    /**
     * Collects everything printed to System.out; commands() parses and empties it, and the
     * engine's echoed commands are read from here.
     */
    public static final ByteArrayOutputStream OUT = new ByteArrayOutputStream();
    /**
     * Set by prepare; start checks it for null to tell whether prepare already ran.
     */
    public static File folder;
    public static Desktop desktop;
    public static Explorer explorer;

    public static File prepare() throws Exception {
        // Every run gets a new temporary root, holding the start folder and the prefs folder.
        File root = Files.createTempDirectory("cfb").toFile();
        folder = new File(root, "start");
        new File(folder, "sub").mkdirs();
        Files.write(new File(folder, "a.m").toPath(), "disp(1)".getBytes());
        Files.write(new File(folder, "b.txt").toPath(), "text".getBytes());
        // Preferences are stored under the temporary root, so settings written in one run do not
        // reach another.
        System.setProperty("prefdir", new File(root, "prefs").getPath());
        System.setProperty("user.dir", folder.getPath());
        // Autoflush makes each println reach OUT at once, so commands() sees lines without waiting
        // for a buffer.
        System.setOut(new PrintStream(OUT, true));
        return folder;
    }

    public static Explorer start() throws Exception {
        // Classes that add files first call prepare themselves; start then keeps their folder.
        if (folder == null) {
            prepare();
        }
        desktop = new Desktop();
        explorer = edt(() -> Explorer.createInstance(desktop));
        Explorer.invoke();
        // Returns only after the first listing and any engine work it started have finished.
        sync();
        return explorer;
    }

    public static FileTable table() {
        return explorer.getTable();
    }

    /** Waits until the engine and the event thread have done what was handed to them. */
    public static void sync() throws Exception {
        // Done three times, so that work the engine hands to the event thread, and work handed
        // back from there, is also finished.
        for (int i = 0; i < 3; i++) {
            CountDownLatch latch = new CountDownLatch(1);
            // The latch opens when the engine runs this callback, which happens only after the
            // engine work queued before it.
            Matlab.whenMatlabReady(latch::countDown);
            latch.await();
            // An empty invokeAndWait returns only after every event-thread task queued before it
            // has run.
            SwingUtilities.invokeAndWait(() -> { });
        }
    }

    /**
     * Must not be called on the event thread, where invokeAndWait throws an Error. Exceptions from
     * work are rethrown here; an Error such as AssertionError escapes the catch and comes back
     * wrapped in InvocationTargetException.
     */
    public static <T> T edt(Callable<T> work) throws Exception {
        AtomicReference<T> result = new AtomicReference<T>();
        AtomicReference<Exception> failure = new AtomicReference<Exception>();
        SwingUtilities.invokeAndWait(() -> {
            try {
                result.set(work.call());
            } catch (Exception x) {
                failure.set(x);
            }
        });
        if (failure.get() != null) {
            throw failure.get();
        }
        return result.get();
    }

    public static void waitFor(BooleanSupplier condition) throws Exception {
        // Polls up to 100 times at 100 ms intervals, about ten seconds in all. It returns even if
        // the condition never held, so callers must assert afterwards.
        for (int i = 0; i < 100 && !edt(condition::getAsBoolean); i++) {
            Thread.sleep(100);
        }
        // Syncing afterwards lets work that started once the condition held finish too.
        sync();
    }

    /** The engine's current folder is set, and the browser follows it. */
    public static void cd(File target) throws Exception {
        // Only the engine's folder is set here; the browser's move comes from its own listener,
        // which sync waits for.
        MatlabPath.setCurrentDirectory(target);
        sync();
    }

    public static List<String> names() throws Exception {
        return edt(() -> {
            List<String> names = new ArrayList<String>();
            for (int row = 0; row < table().getRowCount(); row++) {
                // Names come in displayed row order, so grouping and sorting show up in the
                // result.
                names.add(table().getGroupingTableModel().getItemAt(row).getLocation().toFile().getName());
            }
            return names;
        });
    }

    /** Selects the rows of the named entries. */
    public static void select(String... names) throws Exception {
        edt(() -> {
            // Clearing first means a call with no names leaves nothing selected. Names with no row
            // are ignored, and each matching row is added.
            table().clearSelection();
            for (int row = 0; row < table().getRowCount(); row++) {
                String name = table().getGroupingTableModel().getItemAt(row).getLocation().toFile().getName();
                if (Arrays.asList(names).contains(name)) {
                    table().addRowSelectionInterval(row, row);
                }
            }
            return null;
        });
    }

    public static boolean enabled(CoreActionID id) throws Exception {
        return edt(() -> table().getActionManager().getAction(id).isEnabled());
    }

    public static void run(CoreActionID id) throws Exception {
        edt(() -> {
            table().getActionManager().getAction(id).actionPerformed(null);
            return null;
        });
        // Syncing lets the action's commands be printed before the caller reads them.
        sync();
    }

    /** The commands the engine printed since the last call. */
    public static List<String> commands() {
        List<String> lines = new ArrayList<String>();
        synchronized (OUT) {
            for (String line : OUT.toString().split("\n")) {
                // Only lines starting with ">> " count, and that prefix is removed: ">> cd('x')"
                // becomes "cd('x')".
                if (line.startsWith(">> ")) {
                    lines.add(line.substring(3));
                }
            }
            // Reading and resetting under OUT's own lock, which its write methods also take, keeps
            // output written between the two steps from being lost.
            OUT.reset();
        }
        return lines;
    }

    /** Waits for a message dialog, answers it with its first option and returns its message. */
    public static String answerDialog() throws Exception {
        // Polls up to 100 times, 100 ms apart, then fails with "no dialog".
        for (int i = 0; i < 100; i++) {
            String text = edt(() -> {
                for (Window window : Window.getWindows()) {
                    if (window instanceof JDialog && window.isShowing()) {
                        // Takes the first showing JDialog and assumes the first child of its
                        // content pane is a JOptionPane.
                        JOptionPane pane = (JOptionPane) ((JDialog) window).getContentPane().getComponent(0);
                        String message = String.valueOf(pane.getMessage());
                        // A pane without custom options is answered with YES_OPTION; otherwise its
                        // first option is chosen.
                        pane.setValue(pane.getOptions() == null ? JOptionPane.YES_OPTION : pane.getOptions()[0]);
                        window.dispose();
                        return message;
                    }
                }
                return null;
            });
            if (text != null) {
                return text;
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no dialog");
    }
}
