package com.mathworks.jmi;

/** Stand-in for the host desktop's Matlab. */
public class Matlab {
    public Matlab() {}
    public static Object mtFeval(String string, Object[] objects, int value) throws Exception { return null; }
    public static void whenMatlabReady(Runnable runnable) {}
    public static int getExecutionStatus(int value) { return 0; }
    public void evalNoOutput(String string) {}
}
