package com.mathworks.mlwidgets.explorer.model;

import com.mathworks.services.settings.Setting;

/** Stand-in for the host desktop's ExplorerPrefs. */
public class ExplorerPrefs {
    public static Setting<Boolean> CONFIRM_MAT_REPLACE;
    public static Setting<Boolean> CONFIRM_MAT_WORKSPACE_REPLACE;
    public static Setting<String> LastSearchGroupColumn;
    public static Setting<String> LastSearchGroupMode;
    public static Setting<String> LastSearchSortColumn;
    public static Setting<Boolean> LastSearchSortDescending;
    public static Setting<String[]> LastSearchVisibleColumns;
    public static Setting<String[]> LastSearchColumnOrder;
    public static Setting<int[]> LastSearchColumnSizes;
    public static Setting<String[]> LastSearchOpenGroups;
    public static Setting<String[]> LastSearchClosedGroups;
    public static Setting<String> LastFolderGroupColumn;
    public static Setting<String> LastFolderGroupMode;
    public static Setting<String> LastFolderSortColumn;
    public static Setting<Boolean> LastFolderSortDescending;
    public static Setting<String[]> LastFolderVisibleColumns;
    public static Setting<String[]> LastFolderColumnOrder;
    public static Setting<int[]> LastFolderColumnSizes;
    public static Setting<String[]> LastFolderOpenGroups;
    public static Setting<String[]> LastFolderClosedGroups;
    public static Setting<String[]> History;
    public static Setting<Integer> HistorySize;
    public static Setting<Boolean> PathAffordanceEnabled;
}
