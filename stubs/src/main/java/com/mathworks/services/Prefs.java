package com.mathworks.services;

import java.io.File;

/**
 * Stand-in for the host desktop's Prefs: the preferences folder is the system property
 * "prefdir", by default .hostdesktop in the user's home.
 */
public class Prefs {
    public static String getPropertyDirectory() {
        File folder = new File(System.getProperty("prefdir", new File(System.getProperty("user.home"), ".hostdesktop").getPath()));
        folder.mkdirs();
        return folder.getPath();
    }
}
