package com.mathworks.widgets.grouptable;

import java.util.List;

/** Stand-in for the host desktop's GroupingMode: splits a table's items into groups. */
public interface GroupingMode<T> {
    List<Group<T>> getGroups(List<T> list);
}
