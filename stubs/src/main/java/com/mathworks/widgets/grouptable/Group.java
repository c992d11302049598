package com.mathworks.widgets.grouptable;

import java.util.List;

/** Stand-in for the host desktop's Group: a named run of items shown together. */
public class Group<T> {
    private final String fName;
    private final List<T> fItems;

    public Group(String name, List<T> items) {
        fName = name;
        fItems = items;
    }

    public String getName() {
        return fName;
    }

    public List<T> getItems() {
        return fItems;
    }
}
