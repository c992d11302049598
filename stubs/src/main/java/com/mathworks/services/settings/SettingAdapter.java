package com.mathworks.services.settings;

/** Stand-in for the host desktop's SettingAdapter. */
public class SettingAdapter {
    public SettingAdapter() {
    }

    public void settingChanged(SettingChangeEvent settingChangeEvent) {
    }
}
