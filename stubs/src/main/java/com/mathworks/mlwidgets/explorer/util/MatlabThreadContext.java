package com.mathworks.mlwidgets.explorer.util;

/** Stand-in for the host desktop's MatlabThreadContext. */
public class MatlabThreadContext {
    public MatlabThreadContext() {}
    public Object fevalAndWait(String string, Object[] objects, int value) throws Exception { return null; }
}
