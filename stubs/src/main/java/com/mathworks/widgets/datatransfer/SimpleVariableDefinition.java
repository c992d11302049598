package com.mathworks.widgets.datatransfer;

/** Stand-in for the host desktop's SimpleVariableDefinition. */
public class SimpleVariableDefinition {
}
