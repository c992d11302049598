package com.mathworks.mlwidgets.explorer.model.navigation;

import com.mathworks.matlab.api.explorer.ExtensionRegistry;
import com.mathworks.matlab.api.explorer.FileLocation;
import com.mathworks.matlab.api.explorer.FileSystem;
import com.mathworks.matlab.api.explorer.FileSystemEntry;
import com.mathworks.matlab.api.explorer.SearchCriteria;
import com.mathworks.mlwidgets.explorer.model.vfs.VirtualFileSystem;
import com.mathworks.util.Predicate;

/** Stand-in for the host desktop's NavigationContext. */
public class NavigationContext {
    public NavigationContext(VirtualFileSystem virtualFileSystem, ExtensionRegistry extensionRegistry, FileLocation fileLocation) throws InvalidLocationException {}
    public FileSystemEntry getLocationEntry() { return null; }
    public FileLocation getLocation() { return null; }
    public FileSystem getSystem() { return null; }
    public void setLocation(FileLocation fileLocation) throws InvalidLocationException {}
    public FileLocation getNextLocation() { return null; }
    public FileLocation getLastLocation() { return null; }
    public void goBack() throws InvalidLocationException {}
    public void addNavigationListener(NavigationListener navigationListener) {}
    public boolean isSearching() { return false; }
    public void endSearch() throws InvalidLocationException {}
    public void search(SearchCriteria searchCriteria, Predicate<FileSystemEntry> predicate) throws InvalidLocationException {}
}
