package com.mathworks.mlwidgets.explorer.model.actions;

import com.mathworks.matlab.api.explorer.MenuSection;

/** Stand-in for the host desktop's CoreMenuSection. */
public enum CoreMenuSection {
    OPEN;
    public MenuSection getSection() { return null; }
}
