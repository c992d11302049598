package com.mathworks.mwswing;

import javax.swing.JPopupMenu;

/** Stand-in for the host desktop's PopupMenuCustomizer. */
public interface PopupMenuCustomizer {
    void customize(JPopupMenu jPopupMenu);
}
