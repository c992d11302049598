package com.mathworks.mwswing;

import javax.swing.Action;
import javax.swing.JMenuItem;

/** Stand-in for the host desktop's MJMenuItem: a plain JMenuItem. */
public class MJMenuItem extends JMenuItem {
    public MJMenuItem(Action action) {
        super(action);
    }
}
