package com.mathworks.matlab.api.explorer;

/** Stand-in for the host desktop's StatusRunnable. */
public interface StatusRunnable<T> {
    Status run(T t);
}
