package com.mathworks.widgets.grouptable.transfer;

import com.mathworks.matlab.api.explorer.Status;
import com.mathworks.widgets.grouptable.GroupingTable;

/** Stand-in for the host desktop's ReceiveHandler: accepts drops and pastes onto a table. */
public interface ReceiveHandler<T> {
    boolean accept(T t, Transfer transfer, boolean flag);
    boolean shouldForceCopy(Transfer transfer);
    Status transfer(GroupingTable<T> groupingTable, T t, Transfer transfer, boolean flag, boolean flag2, boolean flag3);
}
