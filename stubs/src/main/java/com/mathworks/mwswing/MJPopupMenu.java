package com.mathworks.mwswing;

import javax.swing.JPopupMenu;

/** Stand-in for the host desktop's MJPopupMenu: a plain JPopupMenu. */
public class MJPopupMenu extends JPopupMenu {
    public MJPopupMenu() {
    }
}
