package com.mathworks.mlwidgets.explorer.widgets.address;

/** Stand-in for the host desktop's TitleChangeListener. */
public interface TitleChangeListener {
    void updateTitle(String string);
}
