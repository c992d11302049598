package com.mathworks.matlab.api.explorer;

/** Stand-in for the host desktop's MenuSection. */
public interface MenuSection {
    String getName();
}
