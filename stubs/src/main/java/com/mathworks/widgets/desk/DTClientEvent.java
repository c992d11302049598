package com.mathworks.widgets.desk;

/** Stand-in for the host desktop's DTClientEvent. */
public class DTClientEvent {
}
