package com.mathworks.widgets.desk;

/** Stand-in for the host desktop's DTClientAdapter. */
public class DTClientAdapter {
    public DTClientAdapter() {}
    public void clientOpened(DTClientEvent dTClientEvent) {}
    public void clientClosed(DTClientEvent dTClientEvent) {}
}
