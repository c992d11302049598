package com.mathworks.matlab.api.explorer;

/** Stand-in for the host desktop's ActionProvider. */
public interface ActionProvider {
    boolean isApplicable(FileSystemEntry fileSystemEntry);
    void configureActions(ActionRegistry actionRegistry);
}
