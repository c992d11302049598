package com.mathworks.mwswing;

import javax.swing.JMenu;

/** Stand-in for the host desktop's MJMenu. */
public class MJMenu extends JMenu {
    public MJMenu() {}
    public MJMenu(String string) { super(string); }
}
