package com.mathworks.matlab.api.explorer;

import java.io.File;

/** Stand-in for the host desktop's FileLocation. */
public class FileLocation {
    public FileLocation(String string) {}
    public FileLocation getParent() { return null; }
    public File toFile() { return null; }
    public boolean checkExtension(String[] strings) { return false; }
}
