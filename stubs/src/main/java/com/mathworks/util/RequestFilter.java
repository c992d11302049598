package com.mathworks.util;

/** Stand-in for the host desktop's RequestFilter. */
public class RequestFilter {
    public RequestFilter(Runnable runnable, int value) {}
    public void setName(String string) {}
    public void cancelPendingRequests() {}
    public void request() {}
}
