package com.mathworks.matlab.api.explorer;

import java.io.IOException;

/** Stand-in for the host desktop's NewFileTemplate. */
public interface NewFileTemplate {
    String getName();
    String getDefaultFileName(FileSystem fileSystem, FileLocation fileLocation);
    void writeDefaultContent(FileSystemTransaction fileSystemTransaction, FileLocation fileLocation) throws IOException;
}
