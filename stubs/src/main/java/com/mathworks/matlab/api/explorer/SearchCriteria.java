package com.mathworks.matlab.api.explorer;

/** Stand-in for the host desktop's SearchCriteria: the text that names must contain. */
public class SearchCriteria {
    private final String fText;

    public SearchCriteria(String text) {
        fText = text;
    }

    public String getText() {
        return fText;
    }
}
