package com.mathworks.mlwidgets.explorer.model.actions;

import com.mathworks.matlab.api.explorer.MenuSection;

/** Stand-in for the host desktop's CoreMenuSection: the menu sections the core actions sit in. */
public enum CoreMenuSection {
    OPEN("Open"), REPORTS("Reports"), NAVIGATION("Navigation"), PATH("Path"), FILE("File");

    private final MenuSection fSection;

    CoreMenuSection(String name) {
        fSection = () -> name;
    }

    public MenuSection getSection() {
        return fSection;
    }
}
