package com.mathworks.util;

import java.util.Timer;
import java.util.TimerTask;

/** Stand-in for the host desktop's RequestFilter: runs the work once requests pause for the delay. */
public class RequestFilter {
    private final Runnable fWork;
    private final int fDelay;
    private final Timer fTimer = new Timer("RequestFilter", true);
    private TimerTask fPending;

    public RequestFilter(Runnable work, int delayMillis) {
        fWork = work;
        fDelay = delayMillis;
    }

    public void setName(String name) {
    }

    public synchronized void cancelPendingRequests() {
        if (fPending != null) {
            fPending.cancel();
            fPending = null;
        }
    }

    public synchronized void request() {
        cancelPendingRequests();
        fPending = new TimerTask() {
            public void run() {
                fWork.run();
            }
        };
        fTimer.schedule(fPending, fDelay);
    }
}
