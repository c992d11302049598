package com.mathworks.mlwidgets.explorer.widgets.address;

/** Stand-in for the host desktop's AddressBarMode. */
public enum AddressBarMode {
    SEARCH_MODE
}
