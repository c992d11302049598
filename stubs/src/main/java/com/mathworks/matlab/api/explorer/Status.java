package com.mathworks.matlab.api.explorer;

import java.util.List;

/** Stand-in for the host desktop's Status. */
public class Status {
    public static final Status COMPLETED = null;
    public Status() {}
    public Status(List<Status> list) {}
    public Status(String string, boolean flag) {}
    public boolean isCancellationRequested() { return false; }
    public void markSuccessfullyCanceled() {}
    public void markCompleted() {}
    public void requestErrorCancellation() {}
}
