package com.mathworks.widgets.grouptable;

/** Stand-in for the host desktop's GroupingTableConfigurationSerializer: marker for a saver of a table layout (nothing is saved here). */
public interface GroupingTableConfigurationSerializer<T> {
}
