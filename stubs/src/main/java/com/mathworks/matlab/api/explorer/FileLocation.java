package com.mathworks.matlab.api.explorer;

import java.io.File;

/** Stand-in for the host desktop's FileLocation: a path on the file system. */
public class FileLocation {
    private final String fPath;

    public FileLocation(String path) {
        fPath = new File(path).getAbsolutePath();
    }

    /** The containing folder, or null at the root. */
    public FileLocation getParent() {
        String parent = toFile().getParent();
        return parent == null ? null : new FileLocation(parent);
    }

    public File toFile() {
        return new File(fPath);
    }

    /** Compares case-insensitively; callers pass extensions with and without a leading dot. */
    public boolean checkExtension(String[] extensions) {
        String name = toFile().getName().toLowerCase();
        for (String extension : extensions) {
            if (name.endsWith((extension.startsWith(".") ? "" : ".") + extension.toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    public boolean equals(Object other) {
        return other instanceof FileLocation && fPath.equals(((FileLocation) other).fPath);
    }

    public int hashCode() {
        return fPath.hashCode();
    }

    public String toString() {
        return fPath;
    }
}
