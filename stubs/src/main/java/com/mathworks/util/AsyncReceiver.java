package com.mathworks.util;

/** Stand-in for the host desktop's AsyncReceiver. */
public interface AsyncReceiver<T> {
    boolean receive(T t);
    void finished();
}
