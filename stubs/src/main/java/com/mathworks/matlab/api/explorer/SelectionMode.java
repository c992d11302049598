package com.mathworks.matlab.api.explorer;

/** Stand-in for the host desktop's SelectionMode. */
public enum SelectionMode {
    EXPLICIT_MULTIPLE_FILE_SELECTION, EXPLICIT_SINGLE_FILE_SELECTION, EXPLICIT_MULTIPLE_SELECTION, EXPLICIT_MULTIPLE_FOLDER_SELECTION, NOT_SELECTION_SENSITIVE
}
