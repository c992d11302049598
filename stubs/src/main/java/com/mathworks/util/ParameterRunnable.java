package com.mathworks.util;

/** Stand-in for the host desktop's ParameterRunnable. */
public interface ParameterRunnable<T> {
    void run(T t);
}
