package com.mathworks.mlwidgets.explorer.model.actions;

import com.mathworks.matlab.api.explorer.ActionInput;
import com.mathworks.mlwidgets.explorer.widgets.table.FileTable;

/** Stand-in for the host desktop's TableActionInput: an action input taken from a file table. */
public interface TableActionInput extends ActionInput {
    FileTable getTable();
}
