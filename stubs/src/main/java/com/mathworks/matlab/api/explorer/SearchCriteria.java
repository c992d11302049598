package com.mathworks.matlab.api.explorer;

/** Stand-in for the host desktop's SearchCriteria. */
public class SearchCriteria {
    public SearchCriteria(String string) {}
}
