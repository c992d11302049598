package com.mathworks.widgets.grouptable;

/** Stand-in for the host desktop's GroupingTableConfigurationSerializer. */
public interface GroupingTableConfigurationSerializer<T> {
}
