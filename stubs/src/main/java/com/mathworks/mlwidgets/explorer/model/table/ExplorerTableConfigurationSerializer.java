package com.mathworks.mlwidgets.explorer.model.table;

import com.mathworks.matlab.api.explorer.FileSystemEntry;
import com.mathworks.services.settings.Setting;
import com.mathworks.widgets.grouptable.GroupingTableConfigurationSerializer;

/** Stand-in for the host desktop's ExplorerTableConfigurationSerializer. */
public class ExplorerTableConfigurationSerializer implements GroupingTableConfigurationSerializer<FileSystemEntry> {
    public ExplorerTableConfigurationSerializer(Setting<String> setting, Setting<String> setting2, Setting<String> setting3, Setting<Boolean> setting4, Setting<String[]> setting5, Setting<String[]> setting6, Setting<int[]> setting7, Setting<String[]> setting8, Setting<String[]> setting9) {}
}
