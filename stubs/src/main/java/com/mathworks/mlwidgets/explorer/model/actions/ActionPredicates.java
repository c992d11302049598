package com.mathworks.mlwidgets.explorer.model.actions;

import com.mathworks.matlab.api.explorer.ActionInput;
import com.mathworks.matlab.api.explorer.FileLocation;
import com.mathworks.matlab.api.explorer.FileSystemEntry;
import com.mathworks.mlwidgets.explorer.model.MatlabPathModel;
import com.mathworks.mlwidgets.explorer.model.navigation.NavigationContext;

import java.util.Arrays;

/** Stand-in for the host desktop's ActionPredicates: tests on the selection, folder, history and search path. */
public class ActionPredicates {
    public static final ActionPredicate ALL_REAL_FILE_SYSTEM_LOCATIONS = in -> in.getSelection().stream().allMatch(FileSystemEntry::isReal);
    public static final ActionPredicate SINGLE_SELECTION = in -> in.getSelection().size() == 1;
    public static final ActionPredicate NO_DIRECTORIES = in -> !any(in, FileSystemEntry::isFolder);
    public static final ActionPredicate IN_SEARCH_MODE = in -> context(in).isSearching();
    public static final ActionPredicate NOT_ALL_IN_CURRENT_DIRECTORY = in -> any(in, e -> !context(in).getLocation().equals(e.getLocation().getParent()));
    public static final ActionPredicate HAS_PREVIOUS_LOCATION = in -> context(in).getLastLocation() != null;
    public static final ActionPredicate HAS_NEXT_LOCATION = in -> context(in).getNextLocation() != null;
    public static final ActionPredicate HAS_PARENT_LOCATION = in -> location(in).getParent() != null;
    public static final ActionPredicate ALL_DIRECTORIES_SELECTED = in -> !in.getSelection().isEmpty() && in.getSelection().stream().allMatch(FileSystemEntry::isFolder);
    public static final ActionPredicate ANY_FOLDER_PATH_ITEMS_SELECTED = in -> any(in, e -> e.isFolder() && onPath(e.getLocation()));
    public static final ActionPredicate ANY_NON_PACKAGEORCLASSORPRIVATE_DIRECTORIES_SELECTED = in -> any(in, e -> e.isFolder() && !special(e.getLocation()));
    public static final ActionPredicate ANY_NON_PATH_ITEMS_SELECTED = in -> any(in, e -> !onPath(folder(e)));
    public static final ActionPredicate ANY_NON_PRIVATE_FILES_SELECTED = in -> any(in, e -> !e.isFolder() && !isPrivate(e.getLocation().getParent()));
    public static final ActionPredicate ANY_PATH_ADDABLE_DIRECTORIES_SELECTED = in -> any(in, e -> e.isFolder() && addable(e.getLocation()));
    public static final ActionPredicate ANY_PATH_ITEMS_SELECTED = in -> any(in, e -> onPath(folder(e)));
    public static final ActionPredicate IN_PATH_ADDABLE_DIRECTORY = in -> addable(location(in));
    public static final ActionPredicate IN_PATH_DIRECTORY = in -> onPath(location(in));
    public static final ActionPredicate NOT_IN_PRIVATE_DIRECTORY = in -> !isPrivate(location(in));

    /** Holds when all the given predicates hold. */
    public static ActionPredicate and(ActionPredicate... predicates) {
        return in -> Arrays.stream(predicates).allMatch(p -> p.accept(in));
    }

    private static NavigationContext context(ActionInput in) {
        return ((TableActionInput) in).getTable().getContext();
    }

    private static FileLocation location(ActionInput in) {
        return in.getLocation().getLocation();
    }

    private static boolean any(ActionInput in, java.util.function.Predicate<FileSystemEntry> test) {
        return in.getSelection().stream().anyMatch(test);
    }

    /** The entry itself when it is a folder, else the folder it is in. */
    private static FileLocation folder(FileSystemEntry entry) {
        return entry.isFolder() ? entry.getLocation() : entry.getLocation().getParent();
    }

    private static boolean onPath(FileLocation folder) {
        return MatlabPathModel.getInstance().contains(folder.toFile());
    }

    private static boolean isPrivate(FileLocation folder) {
        return folder.toFile().getName().equals("private");
    }

    /** Package ("+"), class ("@") and private folders. */
    private static boolean special(FileLocation folder) {
        String name = folder.toFile().getName();
        return name.startsWith("+") || name.startsWith("@") || isPrivate(folder);
    }

    private static boolean addable(FileLocation folder) {
        return !special(folder) && !onPath(folder);
    }
}
