package com.mathworks.services;

/** Stand-in for the host desktop's Prefs. */
public class Prefs {
    public static String getPropertyDirectory() { return null; }
}
