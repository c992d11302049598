package com.mathworks.jmi;

/** Stand-in for the host desktop's CompletionObserver: told the execution status and result of a command. */
public interface CompletionObserver {
    void completed(int status, Object result);
}
