package com.mathworks.mlwidgets.explorer.model.table;

import com.mathworks.matlab.api.explorer.FileSystemEntry;
import com.mathworks.services.settings.Setting;
import com.mathworks.widgets.grouptable.GroupingTableConfigurationSerializer;

import java.util.Arrays;
import java.util.List;

/** Stand-in for the host desktop's ExplorerTableConfigurationSerializer: holds the layout settings. */
public class ExplorerTableConfigurationSerializer implements GroupingTableConfigurationSerializer<FileSystemEntry> {
    private final List<Setting<?>> fSettings;

    public ExplorerTableConfigurationSerializer(Setting<String> group, Setting<String> mode, Setting<String> sort, Setting<Boolean> descending, Setting<String[]> visible, Setting<String[]> order, Setting<int[]> sizes, Setting<String[]> open, Setting<String[]> closed) {
        fSettings = Arrays.asList(group, mode, sort, descending, visible, order, sizes, open, closed);
    }
}
