package com.mathworks.mlwidgets.explorer.util;

import com.mathworks.jmi.Matlab;

import java.util.concurrent.FutureTask;

/** Stand-in for the host desktop's MatlabThreadContext: runs an feval on the engine thread and waits for it. */
public class MatlabThreadContext {
    public Object fevalAndWait(String name, Object[] args, int outputs) throws Exception {
        FutureTask<Object> call = new FutureTask<>(() -> Matlab.mtFeval(name, args, outputs));
        Matlab.whenMatlabReady(call);
        return call.get();
    }
}
