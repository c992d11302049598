package com.mathworks.widgets.desk;

/** Stand-in for the host desktop's DTClientEvent: a client opened or closed. */
public class DTClientEvent {
}
