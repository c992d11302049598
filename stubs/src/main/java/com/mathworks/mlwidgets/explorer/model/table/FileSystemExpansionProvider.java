package com.mathworks.mlwidgets.explorer.model.table;

import com.mathworks.matlab.api.explorer.FileSystemEntry;
import com.mathworks.mlwidgets.explorer.model.navigation.NavigationContext;
import com.mathworks.widgets.grouptable.ExpansionProvider;

/** Stand-in for the host desktop's FileSystemExpansionProvider. */
public class FileSystemExpansionProvider implements ExpansionProvider<FileSystemEntry> {
    public FileSystemExpansionProvider(NavigationContext navigationContext) {}
}
