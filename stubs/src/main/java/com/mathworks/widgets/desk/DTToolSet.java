package com.mathworks.widgets.desk;

import java.awt.Component;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JButton;

/** Stand-in for the host desktop's DTToolSet: the items a toolbar may show, by key, in the order added. */
public class DTToolSet {
    private final Map<String, Component> fItems = new LinkedHashMap<>();

    public DTToolSet() {
    }

    public void add(String key, String label, Component component, Icon icon) {
        fItems.put(key, component);
    }

    public void add(String key, Action action) {
        fItems.put(key, new JButton(action));
    }

    public List<String> getKeys() {
        return new ArrayList<>(fItems.keySet());
    }
    /** The component for the key (a button for an action), or null when the set has none. */
    public Component getItem(String key) {
        return fItems.get(key);
    }
}
