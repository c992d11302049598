package com.mathworks.mlwidgets.explorer.model.navigation;

import com.mathworks.matlab.api.explorer.ExtensionRegistry;
import com.mathworks.matlab.api.explorer.FileLocation;
import com.mathworks.matlab.api.explorer.FileSystem;
import com.mathworks.matlab.api.explorer.FileSystemEntry;
import com.mathworks.matlab.api.explorer.SearchCriteria;
import com.mathworks.mlwidgets.explorer.model.realfs.RealFileSystem;
import com.mathworks.mlwidgets.explorer.model.vfs.VirtualFileSystem;
import com.mathworks.util.Predicate;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Stream;

/**
 * Stand-in for the host desktop's NavigationContext: the folder being browsed, its back and
 * forward history and the running search.
 */
public class NavigationContext {
    private final VirtualFileSystem fSystem;
    private final List<NavigationListener> fListeners = new CopyOnWriteArrayList<NavigationListener>();
    private final Deque<FileLocation> fBack = new ArrayDeque<FileLocation>();
    private final Deque<FileLocation> fForward = new ArrayDeque<FileLocation>();
    private FileLocation fLocation;
    private List<FileSystemEntry> fSearchResults;

    public NavigationContext(VirtualFileSystem system, ExtensionRegistry extensions, FileLocation location) throws InvalidLocationException {
        fSystem = system;
        fLocation = check(location);
    }

    private static FileLocation check(FileLocation location) throws InvalidLocationException {
        if (location == null || !location.toFile().isDirectory()) {
            throw new InvalidLocationException(String.valueOf(location));
        }
        return location;
    }

    public FileSystemEntry getLocationEntry() {
        return RealFileSystem.getEntry(fLocation.toFile());
    }

    public FileLocation getLocation() {
        return fLocation;
    }

    public FileSystem getSystem() {
        return fSystem;
    }

    /** Going to the next location of the history moves forward; any other location starts a new branch. */
    public void setLocation(FileLocation location) throws InvalidLocationException {
        check(location);
        if (location.equals(fLocation) && !isSearching()) {
            return;
        }
        if (location.equals(fForward.peek())) {
            fForward.pop();
        } else {
            fForward.clear();
        }
        fBack.push(fLocation);
        moveTo(location);
    }

    public FileLocation getNextLocation() {
        return fForward.peek();
    }

    public FileLocation getLastLocation() {
        return fBack.peek();
    }

    public void goBack() throws InvalidLocationException {
        if (fBack.isEmpty()) {
            return;
        }
        check(fBack.peek());
        fForward.push(fLocation);
        moveTo(fBack.pop());
    }

    private void moveTo(FileLocation location) {
        FileLocation old = fLocation;
        fLocation = location;
        fSearchResults = null;
        for (NavigationListener listener : fListeners) {
            listener.navigationChange(old, location);
        }
    }

    public void addNavigationListener(NavigationListener listener) {
        fListeners.add(listener);
    }

    public boolean isSearching() {
        return fSearchResults != null;
    }

    public void endSearch() throws InvalidLocationException {
        if (isSearching()) {
            fSearchResults = null;
            for (NavigationListener listener : fListeners) {
                listener.searchEnded();
            }
        }
        check(fLocation);
    }

    /** Finds the entries below the location whose names contain the search text. */
    public void search(SearchCriteria criteria, Predicate<FileSystemEntry> filter) throws InvalidLocationException {
        check(fLocation);
        String text = criteria.getText().toLowerCase();
        List<FileSystemEntry> results = new ArrayList<FileSystemEntry>();
        try (Stream<Path> paths = Files.walk(fLocation.toFile().toPath())) {
            paths.skip(1).forEach(path -> {
                FileSystemEntry entry = RealFileSystem.getEntry(path.toFile());
                if (path.getFileName().toString().toLowerCase().contains(text) && filter.accept(entry)) {
                    results.add(entry);
                }
            });
        } catch (IOException | RuntimeException x) {
            // A folder that cannot be read ends the walk; what was found so far is kept.
        }
        fSearchResults = results;
        for (NavigationListener listener : fListeners) {
            listener.searchStarted(criteria);
        }
    }

    /** The search results while searching, else the entries of the folder. */
    public List<FileSystemEntry> getEntries() {
        List<FileSystemEntry> results = fSearchResults;
        if (results != null) {
            return new ArrayList<FileSystemEntry>(results);
        }
        List<FileSystemEntry> entries = new ArrayList<FileSystemEntry>();
        File[] files = fLocation.toFile().listFiles();
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                entries.add(RealFileSystem.getEntry(file));
            }
        }
        return entries;
    }
}
