package com.mathworks.matlab.api.explorer;

/** Stand-in for the host desktop's FileDecorations. */
public interface FileDecorations {
}
