package com.mathworks.widgets.grouptable;

/** Stand-in for the host desktop's ExpansionProvider: marker for a provider of expandable rows (no expansion here). */
public interface ExpansionProvider<T> {
}
