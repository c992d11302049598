package com.mathworks.mlwidgets.explorer.model.table;

import com.mathworks.matlab.api.explorer.CoreFileDecoration;
import com.mathworks.matlab.api.explorer.FileSystemEntry;
import com.mathworks.mlwidgets.explorer.model.ExplorerExtensionRegistry;
import com.mathworks.widgets.grouptable.GroupingTableColumn;

import javax.swing.Icon;
import javax.swing.UIManager;

/** Stand-in for the host desktop's IconColumn: a provider's icon for the entry, else the folder or file icon. */
public class IconColumn {
    public IconColumn(FileSystemExpansionProvider provider) {
    }

    public GroupingTableColumn<FileSystemEntry> getColumn() {
        return new GroupingTableColumn<FileSystemEntry>("icon", "Icon", true, Icon.class, null, entry -> {
            Object icon = ExplorerExtensionRegistry.getDecorations(entry).get(CoreFileDecoration.ICON);
            return icon != null ? icon : UIManager.getIcon(entry.isFolder() ? "FileView.directoryIcon" : "FileView.fileIcon");
        }, null, null, null);
    }
}
