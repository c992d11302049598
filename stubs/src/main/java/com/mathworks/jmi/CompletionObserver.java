package com.mathworks.jmi;

/** Stand-in for the host desktop's CompletionObserver. */
public interface CompletionObserver {
    void completed(int value, Object object);
}
