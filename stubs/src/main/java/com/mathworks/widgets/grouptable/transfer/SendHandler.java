package com.mathworks.widgets.grouptable.transfer;

import com.mathworks.widgets.grouptable.GroupingTable;

import java.awt.datatransfer.Transferable;
import java.util.List;

/** Stand-in for the host desktop's SendHandler: wraps a table's selection for dragging. */
public interface SendHandler<T> {
    boolean accept(List<T> list);
    Transferable wrap(GroupingTable<T> groupingTable, List<T> list, boolean flag);
}
