package com.mathworks.services.settings;

/** Stand-in for the host desktop's SettingChangeEvent. */
public class SettingChangeEvent {
}
