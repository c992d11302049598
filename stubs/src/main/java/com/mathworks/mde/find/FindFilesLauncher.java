package com.mathworks.mde.find;

/** Stand-in for the host desktop's FindFilesLauncher. */
public class FindFilesLauncher {
    public static void launch() {}
}
