package com.mathworks.widgets.grouptable;

/** Stand-in for the host desktop's GroupingTableAffordance. */
public interface GroupingTableAffordance<T> {
}
