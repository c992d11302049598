package com.mathworks.widgets.grouptable;

import com.mathworks.mwswing.MJMenu;

/** Stand-in for the host desktop's ColumnActions. */
public class ColumnActions<T> {
    public MJMenu createGroupingMenu() { return null; }
    public MJMenu createSortingMenu() { return null; }
    public MJMenu createShowMenu() { return null; }
}
