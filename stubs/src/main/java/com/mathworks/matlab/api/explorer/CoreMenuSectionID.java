package com.mathworks.matlab.api.explorer;

/** Stand-in for the host desktop's CoreMenuSectionID. */
public enum CoreMenuSectionID {
    OPEN, REPORTS
}
