package com.mathworks.widgets.desk;

import java.awt.Component;
import java.util.List;

import javax.swing.JToolBar;

/** Stand-in for the host desktop's DTToolBarFactory: fills toolbars from a tool set and a configuration. */
public class DTToolBarFactory {
    public static JToolBar createToolBar(DTToolBarInfo info, DTToolBarConfiguration config, Component client) {
        JToolBar toolBar = new JToolBar(info.getLabel());
        udpateToolBar(toolBar, info.getToolSet(), config, client);
        return toolBar;
    }

    /** Shows the tool set's items for the visible keys, in order; keys the set lacks are left out. */
    public static void udpateToolBar(JToolBar toolBar, DTToolSet toolSet, DTToolBarConfiguration config, Component client) {
        toolBar.removeAll();
        for (String key : config.getVisibleKeys()) {
            if (toolSet.getItem(key) != null) {
                toolBar.add(toolSet.getItem(key));
            }
        }
        toolBar.revalidate();
        toolBar.repaint();
    }

    /** The saved keys the tool set still has, in saved order; the default when none is left. */
    public static DTToolBarConfiguration reconcile(DTToolSet toolSet, DTToolBarConfiguration saved, DTToolBarConfiguration defaultConfig) {
        List<String> keys = saved.getModifiableVisibleKeys();
        keys.retainAll(toolSet.getKeys());
        return keys.isEmpty() ? defaultConfig : new DTToolBarConfiguration(keys);
    }
}
