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
    private final String fMessage;
    private volatile boolean fDone;
    private volatile boolean fError;
    private volatile boolean fCancellationRequested;

    public Status() {
        this("", false);
    }

    public Status(List<Status> parts) {
        fParts = new ArrayList<Status>(parts);
        fMessage = "";
    }

    public Status(String message, boolean done) {
        fParts = new ArrayList<Status>();
        fMessage = message;
        fDone = done;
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

    public String getMessage() {
        return fMessage;
    }
}
