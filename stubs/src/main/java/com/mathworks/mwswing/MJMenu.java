package com.mathworks.mwswing;

import javax.swing.JMenu;

/** Stand-in for the host desktop's MJMenu: a plain JMenu. */
public class MJMenu extends JMenu {
    public MJMenu() {
    }

    public MJMenu(String text) {
        super(text);
    }
}
