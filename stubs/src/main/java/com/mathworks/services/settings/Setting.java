package com.mathworks.services.settings;

import com.mathworks.services.Prefs;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.Arrays;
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
        return value == null ? fDefault : parse(value);
    }

    public void set(T value) throws SettingException {
        Properties properties = load();
        properties.setProperty(fKey, format(value));
        store(properties);
    }

    public void unset(SettingLevel level) throws SettingException {
        Properties properties = load();
        properties.remove(fKey);
        store(properties);
    }

    public void addListener(SettingAdapter listener) throws SettingException {
        fListeners.add(listener);
    }

    public String getKey() {
        return fKey;
    }

    private T parse(String value) {
        Object result;
        if (fType == Boolean.class) {
            result = Boolean.valueOf(value);
        } else if (fType == Integer.class) {
            result = Integer.valueOf(value);
        } else if (fType == String[].class) {
            result = value.isEmpty() ? new String[0] : value.split(",");
        } else if (fType == int[].class) {
            result = value.isEmpty() ? new int[0] : Arrays.stream(value.split(",")).mapToInt(Integer::parseInt).toArray();
        } else {
            result = value;
        }
        return fType.cast(result);
    }

    private static String format(Object value) {
        if (value instanceof String[]) {
            return String.join(",", (String[]) value);
        }
        if (value instanceof int[]) {
            return Arrays.toString((int[]) value).replaceAll("[\\[\\] ]", "");
        }
        return String.valueOf(value);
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

    private void store(Properties properties) throws SettingException {
        try (Writer writer = new FileWriter(file())) {
            properties.store(writer, null);
        } catch (IOException x) {
            throw new SettingException(x);
        }
        for (SettingAdapter listener : fListeners) {
            listener.settingChanged(new SettingChangeEvent());
        }
    }
}
