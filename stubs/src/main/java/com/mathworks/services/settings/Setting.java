package com.mathworks.services.settings;

import com.mathworks.services.Prefs;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the host desktop's Setting: a default value, overridden by the user's value in
 * the file settings.properties of the preferences folder.
 */
public class Setting<T> {
    private final String fKey;
    private final Class<T> fType;
    private final T fDefault;
    private final List<SettingAdapter> fListeners = new CopyOnWriteArrayList<SettingAdapter>();

    public Setting(String key, Class<T> type, T defaultValue) {
        fKey = key;
        fType = type;
        fDefault = defaultValue;
    }

    public T get() throws SettingException {
        String value = load().getProperty(fKey);
        return value == null ? fDefault : fType.cast(fType == Boolean.class ? Boolean.valueOf(value) : value);
    }

    public void set(T value) throws SettingException {
        Properties properties = load();
        String old = value(properties);
        properties.setProperty(fKey, String.valueOf(value));
        store(properties, old);
    }

    public void unset(SettingLevel level) throws SettingException {
        Properties properties = load();
        String old = value(properties);
        properties.remove(fKey);
        store(properties, old);
    }

    public void addListener(SettingAdapter listener) throws SettingException {
        fListeners.add(listener);
    }

    public String getKey() {
        return fKey;
    }

    /** The value as the file holds it, or the default. */
    private String value(Properties properties) {
        return properties.getProperty(fKey, String.valueOf(fDefault));
    }

    private static File file() {
        return new File(Prefs.getPropertyDirectory(), "settings.properties");
    }

    private static Properties load() throws SettingException {
        Properties properties = new Properties();
        if (file().exists()) {
            try (Reader reader = new FileReader(file())) {
                properties.load(reader);
            } catch (IOException x) {
                throw new SettingException(x);
            }
        }
        return properties;
    }

    /** Writes the file; the listeners hear of it when the value is not the old one. */
    private void store(Properties properties, String old) throws SettingException {
        try (Writer writer = new FileWriter(file())) {
            properties.store(writer, null);
        } catch (IOException x) {
            throw new SettingException(x);
        }
        if (!old.equals(value(properties))) {
            for (SettingAdapter listener : fListeners) {
                listener.settingChanged(new SettingChangeEvent());
            }
        }
    }
}
