package com.mathworks.widgets.desk;

/** Stand-in for the host desktop's DTWindowCloser: asked before the desktop closes, then told to close. */
public interface DTWindowCloser {
    boolean canClose();
    void close();
}
