package com.mathworks.widgets.desk;

/** Stand-in for the host desktop's DTMenuMergeTag: the desktop commands a client's actions can serve. */
public enum DTMenuMergeTag {
    COPY, PASTE, DELETE
}
