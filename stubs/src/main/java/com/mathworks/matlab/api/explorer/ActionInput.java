package com.mathworks.matlab.api.explorer;

import java.util.List;

import javax.swing.JComponent;

/** Stand-in for the host desktop's ActionInput. */
public interface ActionInput {
    List<FileSystemEntry> getSelection();
    JComponent getComponent();
    FileSystemEntry getLocation();
}
