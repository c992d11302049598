package com.mathworks.matlab.api.explorer;

/** Stand-in for the host desktop's FileInfoProvider. */
public interface FileInfoProvider {
    boolean isApplicable(FileSystemEntry fileSystemEntry);
    void configureDecorations(FileSystemEntry fileSystemEntry, FileDecorators fileDecorators, FileDecorations fileDecorations);
}
