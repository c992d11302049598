package com.mathworks.matlab.api.explorer;

import java.io.IOException;
import java.io.Writer;

/** Stand-in for the host desktop's NewFileTemplate. */
public interface NewFileTemplate {
    String getName();
    String getDefaultFileName(FileSystem fileSystem, FileLocation fileLocation);
    void writeDefaultContent(FileSystemTransaction fileSystemTransaction, FileLocation fileLocation) throws IOException;
    void writeDefaultContent(Writer writer, FileLocation fileLocation) throws IOException;
}
