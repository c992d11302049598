package com.mathworks.mlwidgets.explorer.model.table;

import com.mathworks.matlab.api.explorer.FileSystemEntry;
import com.mathworks.services.settings.Setting;
import com.mathworks.services.settings.SettingException;
import com.mathworks.widgets.grouptable.GroupingTableColumn;
import com.mathworks.widgets.grouptable.GroupingTableConfiguration;
import com.mathworks.widgets.grouptable.GroupingTableConfigurationSerializer;

/** Stand-in for the host desktop's ExplorerTableConfigurationSerializer: keeps the sort column and direction in their settings. */
public class ExplorerTableConfigurationSerializer implements GroupingTableConfigurationSerializer<FileSystemEntry> {
    private final Setting<String> fSortColumn;
    private final Setting<Boolean> fSortDescending;

    public ExplorerTableConfigurationSerializer(Setting<String> group, Setting<String> mode, Setting<String> sort, Setting<Boolean> descending, Setting<String[]> visible, Setting<String[]> order, Setting<int[]> sizes, Setting<String[]> open, Setting<String[]> closed) {
        fSortColumn = sort;
        fSortDescending = descending;
    }

    public void restore(GroupingTableConfiguration<FileSystemEntry> configuration) {
        try {
            String key = fSortColumn.get();
            for (GroupingTableColumn<FileSystemEntry> column : configuration.getColumns()) {
                if (column.getKey().equals(key)) {
                    configuration.setSortColumn(column, fSortDescending.get());
                }
            }
        } catch (SettingException x) {
            x.printStackTrace();
        }
    }

    public void save(GroupingTableConfiguration<FileSystemEntry> configuration) {
        try {
            fSortColumn.set(configuration.getSortColumn().getKey());
            fSortDescending.set(configuration.isSortDescending());
        } catch (SettingException x) {
            x.printStackTrace();
        }
    }
}
