package com.mathworks.mlwidgets.explorer.model.realfs;

import com.mathworks.matlab.api.explorer.FileLocation;
import com.mathworks.matlab.api.explorer.FileSystem;
import com.mathworks.matlab.api.explorer.FileSystemEntry;

import java.io.File;

/** Stand-in for the host desktop's RealFileSystem: the local disk through java.io.File. */
public class RealFileSystem implements FileSystem {
    private static final RealFileSystem INSTANCE = new RealFileSystem();
    private static volatile boolean sMonitoring = true;

    public static RealFileSystem getInstance() {
        return INSTANCE;
    }

    public static void stopPassiveMonitoring() {
        sMonitoring = false;
    }

    public static boolean isMonitoring() {
        return sMonitoring;
    }

    public boolean exists(FileLocation location) {
        return location.toFile().exists();
    }

    public static FileSystemEntry getEntry(File file) {
        return new Entry(new FileLocation(file.getPath()));
    }

    private static final class Entry implements FileSystemEntry {
        private final FileLocation fLocation;

        Entry(FileLocation location) {
            fLocation = location;
        }

        public boolean isFolder() {
            return fLocation.toFile().isDirectory();
        }

        public FileLocation getLocation() {
            return fLocation;
        }

        public boolean isReal() {
            return true;
        }

        public boolean isOSDirectory() {
            return isFolder();
        }

        public boolean equals(Object other) {
            return other instanceof Entry && fLocation.equals(((Entry) other).fLocation);
        }

        public int hashCode() {
            return fLocation.hashCode();
        }

        public String toString() {
            return fLocation.toFile().getName();
        }
    }
}
