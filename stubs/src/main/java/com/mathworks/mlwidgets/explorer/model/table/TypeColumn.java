package com.mathworks.mlwidgets.explorer.model.table;

import com.mathworks.matlab.api.explorer.CoreFileDecoration;
import com.mathworks.matlab.api.explorer.FileSystemEntry;
import com.mathworks.mlwidgets.explorer.model.ExplorerExtensionRegistry;
import com.mathworks.widgets.grouptable.GroupingTableColumn;

/** Stand-in for the host desktop's TypeColumn: a provider's type name, else Folder or the extension's file type. */
public class TypeColumn {
    public TypeColumn(FileSystemExpansionProvider provider) {
    }

    public GroupingTableColumn<FileSystemEntry> getColumn() {
        return new GroupingTableColumn<FileSystemEntry>("type", "Type", true, entry -> {
            Object type = ExplorerExtensionRegistry.getDecorations(entry).get(CoreFileDecoration.TYPE_NAME);
            String name = entry.getLocation().toFile().getName();
            int dot = name.lastIndexOf('.');
            return type != null ? type : entry.isFolder() ? "Folder"
                    : dot > 0 ? name.substring(dot + 1).toUpperCase() + " File" : "File";
        });
    }
}
