package com.mathworks.mlwidgets.explorer.model.table;

import com.mathworks.matlab.api.explorer.CoreFileDecoration;
import com.mathworks.matlab.api.explorer.FileSystemEntry;
import com.mathworks.mlwidgets.explorer.model.ExplorerExtensionRegistry;
import com.mathworks.util.Converter;
import com.mathworks.widgets.grouptable.GroupingTableColumn;
import com.mathworks.widgets.grouptable.GroupingTableUtils;

/** Stand-in for the host desktop's TypeColumn: a provider's type name, else Folder or the extension's file type; groups by it. */
public class TypeColumn {
    public TypeColumn(FileSystemExpansionProvider provider) {
    }

    public GroupingTableColumn<FileSystemEntry> getColumn() {
        Converter<FileSystemEntry, Object> type = entry -> {
            Object name = ExplorerExtensionRegistry.getDecorations(entry).get(CoreFileDecoration.TYPE_NAME);
            String file = entry.getLocation().toFile().getName();
            int dot = file.lastIndexOf('.');
            return name != null ? name : entry.isFolder() ? "Folder"
                    : dot > 0 ? file.substring(dot + 1).toUpperCase() + " File" : "File";
        };
        return new GroupingTableColumn<FileSystemEntry>("type", "Type", true, Object.class, null, type, null, null,
                list -> GroupingTableUtils.generateDirectGrouping(list, type));
    }
}
