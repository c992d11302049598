package com.mathworks.cfbutils;

import java.io.File;

/** Stand-in for the host desktop's FileSystemNotificationUtils. */
public class FileSystemNotificationUtils {
    public static void changed(File file) {}
}
