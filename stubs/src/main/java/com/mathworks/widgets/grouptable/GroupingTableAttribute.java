package com.mathworks.widgets.grouptable;

/** Stand-in for the host desktop's GroupingTableAttribute: marker for an extra row attribute. */
public interface GroupingTableAttribute<T> {
}
