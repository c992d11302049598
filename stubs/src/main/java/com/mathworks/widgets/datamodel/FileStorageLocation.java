package com.mathworks.widgets.datamodel;

import java.io.File;

/** Stand-in for the host desktop's FileStorageLocation: names a file. */
public class FileStorageLocation {
    public FileStorageLocation(File file) {
    }
}
