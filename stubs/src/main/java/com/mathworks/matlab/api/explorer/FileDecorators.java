package com.mathworks.matlab.api.explorer;

/** Stand-in for the host desktop's FileDecorators. */
public interface FileDecorators {
    void set(CoreFileDecoration coreFileDecoration, Object object);
    void set(CoreFileDecoration coreFileDecoration, Class<?> type, Object[] objects);
}
