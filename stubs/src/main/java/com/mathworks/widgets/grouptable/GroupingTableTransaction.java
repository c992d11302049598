package com.mathworks.widgets.grouptable;

/** Stand-in for the host desktop's GroupingTableTransaction. */
public class GroupingTableTransaction<T> {
    public GroupingTableTransaction() {}
    public void add(GroupingTableTransaction.Type type, T t) {}

    public enum Type {
        ADD
    }
}
