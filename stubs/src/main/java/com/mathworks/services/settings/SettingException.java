package com.mathworks.services.settings;

/** Stand-in for the host desktop's SettingException: the settings file could not be read or written. */
public class SettingException extends Exception {
    public SettingException(Throwable cause) {
        super(cause);
    }
}
