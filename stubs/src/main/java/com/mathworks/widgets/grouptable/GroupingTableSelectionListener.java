package com.mathworks.widgets.grouptable;

import java.util.List;

/** Stand-in for the host desktop's GroupingTableSelectionListener: told the selected items when a table's selection settles. */
public interface GroupingTableSelectionListener<T> {
    void valueChanged(List<T> list);
}
