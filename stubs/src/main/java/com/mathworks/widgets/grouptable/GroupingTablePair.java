package com.mathworks.widgets.grouptable;

/** Stand-in for the host desktop's GroupingTablePair: two columns shown side by side (kept for its callers only). */
public class GroupingTablePair<T> {
    public GroupingTablePair(GroupingTableColumn<T> groupingTableColumn, GroupingTableColumn<T> groupingTableColumn2) {
    }
}
