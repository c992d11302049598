package com.mathworks.widgets.grouptable;

import java.util.List;

/** Stand-in for the host desktop's Group: a run of items shown together. */
public class Group<T> {
    private final List<T> fItems;

    public Group(String name, List<T> items) {
        fItems = items;
    }

    public List<T> getItems() {
        return fItems;
    }
}
