package com.mathworks.widgets.desk;

/** Stand-in for the host desktop's DTProperty. */
public class DTProperty {
    public static final DTProperty CONTEXT_MENU = null;
}
