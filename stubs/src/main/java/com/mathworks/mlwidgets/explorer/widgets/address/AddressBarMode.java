package com.mathworks.mlwidgets.explorer.widgets.address;

/** Stand-in for the host desktop's AddressBarMode: showing the folder or searching. */
public enum AddressBarMode {
    ADDRESS_MODE, SEARCH_MODE
}
