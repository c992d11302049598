package com.mathworks.widgets.desk;

/** Stand-in for the host desktop's DTProperty: keys of the properties a client gives on request. */
public class DTProperty {
    public static final DTProperty CONTEXT_MENU = new DTProperty();
}
