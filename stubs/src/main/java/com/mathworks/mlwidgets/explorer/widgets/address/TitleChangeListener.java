package com.mathworks.mlwidgets.explorer.widgets.address;

/** Stand-in for the host desktop's TitleChangeListener: told the title after each navigation. */
public interface TitleChangeListener {
    void updateTitle(String title);
}
