/*
 * Reads variables from MAT files through a native library and runs MATLAB workspace save and load
 * commands for the file explorer. A static initializer tries once to load the library and records
 * a failure in a flag that read checks before any native call. read opens a native handle, pulls
 * variables one at a time into an AsyncReceiver, and closes the handle in a finally block. save
 * hands off to WorkspaceCommands with a Refresher listener, which announces the file change after
 * a successful save and can block the caller until MATLAB reports completion.
 */
package com.mathworks.explorer;

import com.mathworks.cfbutils.FileSystemNotificationUtils;
import com.mathworks.cfbutils.NativeCfb;
import com.mathworks.jmi.Matlab;
import com.mathworks.jmi.MatlabEvent;
import com.mathworks.jmi.MatlabListener;
import com.mathworks.jmi.NativeMatlab;
import com.mathworks.matlab.api.explorer.FileSystemEntry;
import com.mathworks.mlwidgets.explorer.extensions.matlab.Variable;
import com.mathworks.mlwidgets.explorer.util.MLFileSystemUtils;
import com.mathworks.mlwidgets.explorer.util.MatlabThreadContext;
import com.mathworks.mlwidgets.workspace.WorkspaceCommands;
import com.mathworks.util.AsyncReceiver;

import java.awt.Component;
import java.awt.Frame;
import java.io.File;
import java.io.IOException;
import java.util.concurrent.CountDownLatch;

import javax.swing.SwingUtilities;

/** API for reading MAT files via JNI and invoking workspace operations. */
public final class MATFiles {
    /**
     * Set only by the static initializer. When it is true, read delivers no variables and only
     * signals finished to its receiver.
     */
    private static boolean sNativeLibUnavailable = false;
    
    static {
        try
        {
            System.loadLibrary("nativemat");
        }
        catch (UnsatisfiedLinkError x)
        {
            // The failure is recorded rather than rethrown, so the class still loads and its save
            // and load methods stay usable without the native library.
            sNativeLibUnavailable = true;
        }
    }
    
    /**
     * Streams variables to the receiver until the native side returns null or the receiver returns
     * false. The finally block runs on every exit, including the early return on a zero handle. So
     * finished is called in every case, and nativeClose runs only when a nonzero handle was
     * opened.
     */
    public static void read(File matFile, AsyncReceiver<Variable> receiver)
    {
        long handle = 0;
        try {
            String location = NativeCfb.getNormalizedWindowsPath(matFile);
            if (!sNativeLibUnavailable) 
            {
                handle = nativeOpen(location);
                if (handle == 0) return;
                while (true) {
                    final Variable v = nativeGetNext(handle, 
                            new StringFunctionInvoker()
                            {
                                // Lets the native reader evaluate workspacefunc with "num2complex"
                                // and a value, returning the result as text. mtFeval is called
                                // directly only on the MATLAB thread; from any other thread the
                                // call goes through MatlabThreadContext and waits for the result.
                                public String invoke(Object parameter)
                                {
                                    try 
                                    {
                                        Object[] args = new Object[] { "num2complex", 
                                                                       parameter };
                                        Object result;
                                        if (NativeMatlab.nativeIsMatlabThread())
                                        {
                                            result = Matlab.mtFeval("workspacefunc", 
                                                                    args, 1);
                                        }
                                        else
                                        {
                                            result = new MatlabThreadContext()
                                                        .fevalAndWait("workspacefunc", 
                                                                      args, 1);
                                        }
                                        return result.toString();
                                    }
                                    catch (Exception x)
                                    {
                                        // Any evaluation failure becomes an empty string, so the
                                        // callback never throws back into the native reader.
                                        return "";
                                    }
                                }
                            });
                    if (v == null) break;
                    if (!receiver.receive(v)) break;
                }
            }
        } catch (Throwable x) {
            x.printStackTrace();
        } finally {
            if (handle != 0) 
                nativeClose(handle);
            receiver.finished();
        }
    }

    public static void save(Component parent, File argFile) {
        save(parent, argFile, null, false);
    }
    
    /**
     * When argWait is true, the caller blocks until the Refresher receives MATLAB's completion
     * event. An interruption ends the wait early without reporting an error. The two-argument
     * overload passes null names and does not wait.
     */
    public static void save(Component parent, File argFile, String[] argVariableNames, boolean argWait) {
        Refresher refresher = new Refresher(argFile);
        WorkspaceCommands.saveVariables(argVariableNames, argFile, (Frame) SwingUtilities.windowForComponent(parent), true, refresher);
        if (argWait) {
            try {
                refresher.await();
            } catch (InterruptedException x) {
                // give up.
            }
        }
    }

    /**
     * Throws MATAPIReadException when the native check rejects the file. An IOException from
     * mapping the entry is raised before the try, so nothing needs releasing in that case.
     */
    public static void validate(FileSystemEntry matFile) throws IOException, MATAPIReadException
    {
        FileSystemEntry matlabAccessibleFile = MLFileSystemUtils.getMatlabAccessibleEntry(matFile);
        try {
            // The native check needs a local, MATLAB-readable path, so the entry is first mapped to
            // its accessible copy and then normalized. The entry is released after the check.
            File genericMatlabAccessibleFile = new File(matlabAccessibleFile.getLocation().toString());
            String location = NativeCfb.getNormalizedWindowsPath(genericMatlabAccessibleFile);
            nativeIsMATFileValid(location);
        } finally {
            MLFileSystemUtils.releaseMatlabAccessibleEntry(matlabAccessibleFile);
        }
    }
    
    public interface StringFunctionInvoker 
    {
        public String invoke(Object parameter);
    }
    
    private native static long nativeOpen(String location);
    private native static long nativeClose(long handle);
    private native static void nativeIsMATFileValid(String location) throws MATAPIReadException;
    private native static Variable nativeGetNext(long handle, StringFunctionInvoker invoker) throws MATAPIReadException;

    public static void load(File argFile)
    {
        WorkspaceCommands.importDataMat(argFile);
    }

    public static void load(File argFile, String[] argVariableNames)
    {
        WorkspaceCommands.importDataMat(argFile, argVariableNames);
    }
    
    /**
     * Listener for an asynchronous save. Its latch starts at one, so await blocks until
     * matlabEvent has run once.
     */
    public static class Refresher implements MatlabListener {

        private final File fFile;
        private final CountDownLatch fLatch;

        public Refresher(File argFile) {
            fFile = argFile;
            fLatch = new CountDownLatch(1);
        }

        public void matlabEvent(MatlabEvent e) {
            // Only an execution status of zero sends the file-changed notification. The latch is
            // released on every event, so a waiting save does not hang when the command fails.
            if (Matlab.getExecutionStatus(e.getStatus()) == 0) {
                FileSystemNotificationUtils.changed(fFile);
            }
            fLatch.countDown();
        }

        void await() throws InterruptedException {
            fLatch.await();
        }
    }
}
