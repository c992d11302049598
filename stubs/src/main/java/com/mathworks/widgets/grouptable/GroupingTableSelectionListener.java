package com.mathworks.widgets.grouptable;

import java.util.List;

/** Stand-in for the host desktop's GroupingTableSelectionListener. */
public interface GroupingTableSelectionListener<T> {
    void valueChanged(List<T> list);
}
