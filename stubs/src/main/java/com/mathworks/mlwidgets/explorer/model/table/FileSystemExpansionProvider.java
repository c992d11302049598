package com.mathworks.mlwidgets.explorer.model.table;

import com.mathworks.matlab.api.explorer.FileSystemEntry;
import com.mathworks.mlwidgets.explorer.model.navigation.NavigationContext;
import com.mathworks.widgets.grouptable.ExpansionProvider;

/** Stand-in for the host desktop's FileSystemExpansionProvider: marks a configuration as listing the context's files. */
public class FileSystemExpansionProvider implements ExpansionProvider<FileSystemEntry> {
    public FileSystemExpansionProvider(NavigationContext context) {
    }
}
