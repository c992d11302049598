/*
 * Holds the variables read from one MAT file and loads them asynchronously. startLoading clears
 * the list and passes a task to Matlab.whenMatlabReady. That task validates the file, reads it
 * through a MATLAB-accessible entry, and hands each variable to addAndNotifyOnEDT, which appends
 * it and notifies listeners on the event dispatch thread. The Status from startLoading carries
 * cancellation requests in and reports completion, cancellation or error out.
 */
package com.mathworks.explorer;

import com.mathworks.jmi.Matlab;
import com.mathworks.matlab.api.explorer.FileSystemEntry;
import com.mathworks.matlab.api.explorer.Status;
import com.mathworks.mlwidgets.explorer.extensions.matlab.Variable;
import com.mathworks.mlwidgets.explorer.util.MLFileSystemUtils;
import com.mathworks.mwswing.MJUtilities;
import com.mathworks.util.AsyncReceiver;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

final class MATFileDetailPanelData {
    private FileSystemEntry fFile;
    private List<Variable> fVariables;
    private final List<ChangeListener> fListeners;

    MATFileDetailPanelData(FileSystemEntry file) {
        this.fFile = file;
        this.fVariables = new ArrayList<>();
        this.fListeners = new ArrayList<>();
    }

    /**
     * Returns at once; the Status is updated later from the callbacks. A cancellation requested
     * before the task runs ends with markSuccessfullyCanceled. While reading, cancellation is
     * checked after each variable is queued, so the variable just received is still added before
     * receive returns false. A MATAPIReadException or IOException requests error cancellation.
     */
    public Status startLoading() {
        this.fVariables.clear();
        final Status status = new Status();
        Matlab.whenMatlabReady(new Runnable() {
            public void run() {
                if (status.isCancellationRequested()) {
                    status.markSuccessfullyCanceled();
                } else {
                    try {
                        MATFiles.validate(MATFileDetailPanelData.this.fFile);
                        final FileSystemEntry matlabAccessibleFile = MLFileSystemUtils.getMatlabAccessibleEntry(MATFileDetailPanelData.this.fFile);
                        File genericMatlabAccessibleFile = new File(matlabAccessibleFile.getLocation().toString());
                        MATFiles.read(genericMatlabAccessibleFile, new AsyncReceiver<Variable>() {
                            public boolean receive(Variable variable) {
                                MATFileDetailPanelData.this.addAndNotifyOnEDT(variable);
                                if (status.isCancellationRequested()) {
                                    status.markSuccessfullyCanceled();
                                    return false;
                                } else {
                                    return true;
                                }
                            }

                            public void finished() {
                                // Releases the MATLAB-accessible entry obtained above, then marks
                                // the load completed.
                                MLFileSystemUtils.releaseMatlabAccessibleEntry(matlabAccessibleFile);
                                status.markCompleted();
                            }
                        });
                    } catch (MATAPIReadException | IOException ex) {
                        status.requestErrorCancellation();
                    }
                }

            }
        });
        return status;
    }

    /**
     * Must be called on the event dispatch thread. It returns a new list, so later additions don't
     * show up in the caller's copy.
     */
    public List<Variable> getVariables() {
        assert SwingUtilities.isEventDispatchThread();

        return new ArrayList<>(this.fVariables);
    }

    /**
     * Adds the listener on the event dispatch thread, the same thread on which addAndNotifyOnEDT
     * iterates fListeners.
     */
    public void addChangeListener(final ChangeListener listener) {
        MJUtilities.runOnEventDispatchThread(new Runnable() {
            public void run() {
                MATFileDetailPanelData.this.fListeners.add(listener);
            }
        });
    }

    /**
     * Appends the variable and fires a ChangeEvent to each listener, with the variable itself as
     * source; MATFileDetailPanel casts that source back to Variable.
     */
    private void addAndNotifyOnEDT(final Variable variable) {
        MJUtilities.runOnEventDispatchThread(new Runnable() {
            public void run() {
                MATFileDetailPanelData.this.fVariables.add(variable);
                Iterator<ChangeListener> listenerIter = MATFileDetailPanelData.this.fListeners.iterator();

                while(listenerIter.hasNext()) {
                    ChangeListener listener = listenerIter.next();
                    listener.stateChanged(new ChangeEvent(variable));
                }

            }
        });
    }
}
