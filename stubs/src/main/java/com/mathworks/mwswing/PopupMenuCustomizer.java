package com.mathworks.mwswing;

import javax.swing.JPopupMenu;

/** Stand-in for the host desktop's PopupMenuCustomizer: adds items to a popup before it shows. */
public interface PopupMenuCustomizer {
    void customize(JPopupMenu popup);
}
