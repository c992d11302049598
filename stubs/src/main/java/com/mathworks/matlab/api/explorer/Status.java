package com.mathworks.matlab.api.explorer;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the host desktop's Status: the progress of a piece of work. A status built from
 * others is done when all of them are.
 */
public class Status {
    public static final Status COMPLETED = new Status("", true);

    private final List<Status> fParts;
    private volatile boolean fDone;
    private volatile boolean fError;
    private volatile boolean fCancellationRequested;

    public Status() {
        this("", false);
    }

    public Status(List<Status> parts) {
        fParts = new ArrayList<Status>(parts);
    }

    public Status(String message, boolean done) {
        fParts = new ArrayList<Status>();
        fDone = done;
    }

    /** A status that has ended in an error. */
    public static Status error() {
        Status status = new Status();
        status.requestErrorCancellation();
        return status;
    }

    public boolean isCancellationRequested() {
        return fCancellationRequested;
    }

    public void markSuccessfullyCanceled() {
        fDone = true;
    }

    public void markCompleted() {
        fDone = true;
    }

    /** Ends the work in an error. */
    public void requestErrorCancellation() {
        fCancellationRequested = true;
        fError = true;
        fDone = true;
    }

    public boolean isDone() {
        for (Status part : fParts) {
            if (!part.isDone()) {
                return false;
            }
        }
        return fDone || !fParts.isEmpty();
    }

    public boolean isError() {
        return fError;
    }
}
