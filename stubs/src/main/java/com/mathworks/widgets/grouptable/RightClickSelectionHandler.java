package com.mathworks.widgets.grouptable;

/** Stand-in for the host desktop's RightClickSelectionHandler. */
public class RightClickSelectionHandler {
    public RightClickSelectionHandler(GroupingTable<?> groupingTable) {}
}
