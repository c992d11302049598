package com.mathworks.mlwidgets.explorer.model;

import com.mathworks.services.settings.Setting;

/** Stand-in for the host desktop's ExplorerPrefs: the browser's settings and their defaults. */
public class ExplorerPrefs {
    public static Setting<Boolean> CONFIRM_MAT_REPLACE = new Setting<Boolean>("ConfirmMATReplace", Boolean.class, true);
    public static Setting<Boolean> CONFIRM_MAT_WORKSPACE_REPLACE = new Setting<Boolean>("ConfirmMATWorkspaceReplace", Boolean.class, true);
    public static Setting<String> LastSearchGroupColumn = new Setting<String>("LastSearchGroupColumn", String.class, "");
    public static Setting<String> LastSearchGroupMode = new Setting<String>("LastSearchGroupMode", String.class, "");
    public static Setting<String> LastSearchSortColumn = new Setting<String>("LastSearchSortColumn", String.class, "name");
    public static Setting<Boolean> LastSearchSortDescending = new Setting<Boolean>("LastSearchSortDescending", Boolean.class, false);
    public static Setting<String[]> LastSearchVisibleColumns = new Setting<String[]>("LastSearchVisibleColumns", String[].class, null);
    public static Setting<String[]> LastSearchColumnOrder = new Setting<String[]>("LastSearchColumnOrder", String[].class, null);
    public static Setting<int[]> LastSearchColumnSizes = new Setting<int[]>("LastSearchColumnSizes", int[].class, null);
    public static Setting<String[]> LastSearchOpenGroups = new Setting<String[]>("LastSearchOpenGroups", String[].class, null);
    public static Setting<String[]> LastSearchClosedGroups = new Setting<String[]>("LastSearchClosedGroups", String[].class, null);
    public static Setting<String> LastFolderGroupColumn = new Setting<String>("LastFolderGroupColumn", String.class, "");
    public static Setting<String> LastFolderGroupMode = new Setting<String>("LastFolderGroupMode", String.class, "");
    public static Setting<String> LastFolderSortColumn = new Setting<String>("LastFolderSortColumn", String.class, "name");
    public static Setting<Boolean> LastFolderSortDescending = new Setting<Boolean>("LastFolderSortDescending", Boolean.class, false);
    public static Setting<String[]> LastFolderVisibleColumns = new Setting<String[]>("LastFolderVisibleColumns", String[].class, null);
    public static Setting<String[]> LastFolderColumnOrder = new Setting<String[]>("LastFolderColumnOrder", String[].class, null);
    public static Setting<int[]> LastFolderColumnSizes = new Setting<int[]>("LastFolderColumnSizes", int[].class, null);
    public static Setting<String[]> LastFolderOpenGroups = new Setting<String[]>("LastFolderOpenGroups", String[].class, null);
    public static Setting<String[]> LastFolderClosedGroups = new Setting<String[]>("LastFolderClosedGroups", String[].class, null);
    public static Setting<String[]> History = new Setting<String[]>("History", String[].class, new String[0]);
    public static Setting<Integer> HistorySize = new Setting<Integer>("HistorySize", Integer.class, 20);
    public static Setting<Boolean> PathAffordanceEnabled = new Setting<Boolean>("PathAffordanceEnabled", Boolean.class, true);
}
