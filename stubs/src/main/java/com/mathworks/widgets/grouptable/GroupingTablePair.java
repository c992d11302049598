package com.mathworks.widgets.grouptable;

/** Stand-in for the host desktop's GroupingTablePair. */
public class GroupingTablePair<T> {
    public GroupingTablePair(GroupingTableColumn<T> groupingTableColumn, GroupingTableColumn<T> groupingTableColumn2) {}
}
