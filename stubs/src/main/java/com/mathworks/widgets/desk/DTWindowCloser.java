package com.mathworks.widgets.desk;

/** Stand-in for the host desktop's DTWindowCloser. */
public interface DTWindowCloser {
    boolean canClose();
    void close();
}
