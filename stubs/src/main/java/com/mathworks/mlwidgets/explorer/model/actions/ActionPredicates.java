package com.mathworks.mlwidgets.explorer.model.actions;

/** Stand-in for the host desktop's ActionPredicates. */
public class ActionPredicates {
    public static final ActionPredicate ALL_REAL_FILE_SYSTEM_LOCATIONS = null;
    public static final ActionPredicate SINGLE_SELECTION = null;
    public static final ActionPredicate NO_DIRECTORIES = null;
    public static final ActionPredicate IN_SEARCH_MODE = null;
    public static final ActionPredicate NOT_ALL_IN_CURRENT_DIRECTORY = null;
    public static final ActionPredicate HAS_PREVIOUS_LOCATION = null;
    public static final ActionPredicate HAS_NEXT_LOCATION = null;
    public static final ActionPredicate HAS_PARENT_LOCATION = null;
    public static final ActionPredicate ALL_DIRECTORIES_SELECTED = null;
    public static final ActionPredicate ANY_FOLDER_PATH_ITEMS_SELECTED = null;
    public static final ActionPredicate ANY_NON_PACKAGEORCLASSORPRIVATE_DIRECTORIES_SELECTED = null;
    public static final ActionPredicate ANY_NON_PATH_ITEMS_SELECTED = null;
    public static final ActionPredicate ANY_NON_PRIVATE_FILES_SELECTED = null;
    public static final ActionPredicate ANY_PATH_ADDABLE_DIRECTORIES_SELECTED = null;
    public static final ActionPredicate ANY_PATH_ITEMS_SELECTED = null;
    public static final ActionPredicate IN_PATH_ADDABLE_DIRECTORY = null;
    public static final ActionPredicate IN_PATH_DIRECTORY = null;
    public static final ActionPredicate NOT_IN_PRIVATE_DIRECTORY = null;
    public static ActionPredicate and(ActionPredicate... actionPredicates) { return null; }
}
