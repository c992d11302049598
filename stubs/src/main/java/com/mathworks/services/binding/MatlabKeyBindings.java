package com.mathworks.services.binding;

import java.awt.event.KeyEvent;
import java.util.Map;

import javax.swing.Action;
import javax.swing.InputMap;
import javax.swing.KeyStroke;

/** Stand-in for the host desktop's MatlabKeyBindings: a small table of key bindings by action id. */
public class MatlabKeyBindings {
    private static final MatlabKeyBindings sManager = new MatlabKeyBindings();
    private static final Map<String, KeyStroke[]> sKeys = Map.of(
            "open-selection", new KeyStroke[] {KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0)});

    public static MatlabKeyBindings getManager() {
        return sManager;
    }

    public void addKeyBindingAndActionInfo(String context, String id, Action action) {
    }

    /** Puts the id's keystrokes into the map, bound to the id. */
    public void addKeyBindings(String context, String id, InputMap inputMap) {
        for (KeyStroke key : sKeys.getOrDefault(id, new KeyStroke[0])) {
            inputMap.put(key, id);
        }
    }
}
