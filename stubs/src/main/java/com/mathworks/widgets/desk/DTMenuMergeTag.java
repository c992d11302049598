package com.mathworks.widgets.desk;

/** Stand-in for the host desktop's DTMenuMergeTag. */
public enum DTMenuMergeTag {
    COPY, PASTE, DELETE
}
