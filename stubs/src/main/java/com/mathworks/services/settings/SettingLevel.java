package com.mathworks.services.settings;

/** Stand-in for the host desktop's SettingLevel. */
public enum SettingLevel {
    USER
}
