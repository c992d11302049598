package com.mathworks.widgets.desk;

/** Stand-in for the host desktop's DTClientAdapter: a client listener that does nothing by default. */
public class DTClientAdapter {
    public DTClientAdapter() {
    }

    public void clientOpened(DTClientEvent event) {
    }

    public void clientClosed(DTClientEvent event) {
    }
}
