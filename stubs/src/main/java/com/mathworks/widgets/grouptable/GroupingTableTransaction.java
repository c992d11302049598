package com.mathworks.widgets.grouptable;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the host desktop's GroupingTableTransaction: a batch of items to add to a model. */
public class GroupingTableTransaction<T> {
    private final List<T> fAdded = new ArrayList<>();

    public GroupingTableTransaction() {
    }

    public void add(GroupingTableTransaction.Type type, T item) {
        fAdded.add(item);
    }

    public List<T> getAddedItems() {
        return fAdded;
    }

    public enum Type {
        ADD
    }
}
