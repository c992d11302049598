package com.mathworks.widgets.grouptable;

/** Stand-in for the host desktop's Group. */
public class Group<T> {
}
