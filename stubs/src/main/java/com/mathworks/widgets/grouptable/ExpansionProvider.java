package com.mathworks.widgets.grouptable;

/** Stand-in for the host desktop's ExpansionProvider. */
public interface ExpansionProvider<T> {
}
