package com.mathworks.widgets.datamodel;

import java.io.File;

/** Stand-in for the host desktop's FileStorageLocation: keeps a file. */
public class FileStorageLocation {
    private final File fFile;

    public FileStorageLocation(File file) {
        fFile = file;
    }
}
