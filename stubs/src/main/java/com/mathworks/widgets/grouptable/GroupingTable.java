package com.mathworks.widgets.grouptable;

import com.mathworks.widgets.grouptable.transfer.ReceiveHandler;
import com.mathworks.widgets.grouptable.transfer.SendHandler;

import java.util.List;

import javax.swing.JTable;

/** Stand-in for the host desktop's GroupingTable. */
public class GroupingTable<T> extends JTable {
    public GroupingTable(GroupingTableModel<T> groupingTableModel) { super(groupingTableModel); }
    public void setIndent(int value) {}
    public void addSendHandler(SendHandler<T> sendHandler) {}
    public void addReceiveHandler(ReceiveHandler<T> receiveHandler) {}
    public void setAddedToClient() {}
    public List<T> getSelectedItems() { return null; }
}
