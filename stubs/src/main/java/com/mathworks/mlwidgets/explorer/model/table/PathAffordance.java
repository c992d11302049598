package com.mathworks.mlwidgets.explorer.model.table;

import com.mathworks.matlab.api.explorer.FileSystemEntry;
import com.mathworks.mlwidgets.explorer.model.MatlabPathModel;
import com.mathworks.widgets.grouptable.GroupingTableAffordance;

/** Stand-in for the host desktop's PathAffordance. */
public class PathAffordance implements GroupingTableAffordance<FileSystemEntry> {
    public PathAffordance(MatlabPathModel matlabPathModel, FileSystemExpansionProviderProvider fileSystemExpansionProviderProvider) {}
    public void dispose() {}
}
