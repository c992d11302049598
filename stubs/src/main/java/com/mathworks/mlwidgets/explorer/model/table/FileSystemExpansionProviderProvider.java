package com.mathworks.mlwidgets.explorer.model.table;

/** Stand-in for the host desktop's FileSystemExpansionProviderProvider. */
public interface FileSystemExpansionProviderProvider {
}
