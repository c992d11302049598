package com.mathworks.services.settings;

/** Stand-in for the host desktop's Setting. */
public class Setting<T> {
    public T get() throws SettingException { return null; }
    public void unset(SettingLevel settingLevel) throws SettingException {}
    public void addListener(SettingAdapter settingAdapter) throws SettingException {}
    public String getKey() { return null; }
}
