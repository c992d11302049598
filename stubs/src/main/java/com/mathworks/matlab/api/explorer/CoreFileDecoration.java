package com.mathworks.matlab.api.explorer;

/** Stand-in for the host desktop's CoreFileDecoration. */
public enum CoreFileDecoration {
    TYPE_NAME, ICON, DETAIL_PANEL
}
