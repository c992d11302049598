package com.mathworks.widgets.grouptable;

/** Stand-in for the host desktop's GroupingTableModel. */
public class GroupingTableModel<T> extends javax.swing.table.DefaultTableModel {
    public GroupingTableModel(GroupingTableConfiguration<T> groupingTableConfiguration, String string) {}
    public void change(GroupingTableTransaction<T> groupingTableTransaction) {}
}
