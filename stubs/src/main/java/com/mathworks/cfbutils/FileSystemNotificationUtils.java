package com.mathworks.cfbutils;

import java.io.File;

/** Stand-in for the host desktop's FileSystemNotificationUtils: file change notices. */
public class FileSystemNotificationUtils {
    public static void changed(File file) {
        // Nothing to notify in this desktop: the file table polls the disk.
    }
}
