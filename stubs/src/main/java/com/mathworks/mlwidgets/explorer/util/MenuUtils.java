package com.mathworks.mlwidgets.explorer.util;

import com.mathworks.mlwidgets.explorer.widgets.table.FileTable;
import com.mathworks.mwswing.MJAbstractAction;

import java.util.List;

/** Stand-in for the host desktop's MenuUtils. */
public class MenuUtils {
    public static List<MJAbstractAction> getNewFileOptions(FileTable fileTable) { return null; }
}
