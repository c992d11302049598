package com.mathworks.widgets.grouptable;

import java.awt.Color;

/** Stand-in for the host desktop's GroupingTableAffordance: may colour a row's text. */
public interface GroupingTableAffordance<T> {
    /** The text colour for the item's row, or null to leave it unchanged. */
    default Color getForeground(T item) {
        return null;
    }
}
