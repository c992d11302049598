package com.mathworks.services.settings;

/** Stand-in for the host desktop's SettingException. */
public class SettingException extends Exception {
}
