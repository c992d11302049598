package com.mathworks.widgets.grouptable;

/** Stand-in for the host desktop's GroupingTableAttribute. */
public interface GroupingTableAttribute<T> {
}
