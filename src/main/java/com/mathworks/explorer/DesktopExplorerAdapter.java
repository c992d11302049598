/*
 * Declares the desktop services an explorer uses: listening for and adding desktop clients,
 * registering window closers, toolbar customization and the toolbar registry, a comparison-tool
 * action, and whether the current folder bar sits below the toolstrip.
 */
package com.mathworks.explorer;

import com.mathworks.widgets.desk.DTClientAdapter;
import com.mathworks.widgets.desk.DTToolBarRegistry;
import com.mathworks.widgets.desk.DTWindowCloser;

import java.awt.Component;

import javax.swing.Action;

public interface DesktopExplorerAdapter {
    void addClientListener(String clientName, DTClientAdapter listener);

    void addMatlabThreadCloser(DTWindowCloser closer);

    void addClient(Component component, String name);

    void showToolBarCustomizationPanel(String toolBarName);

    Action getLaunchComparisonToolAction();

    boolean isCurrentFolderBarBelowToolstrip();

    void setCurrentFolderBarBelowToolstrip(boolean below);

    DTToolBarRegistry getToolBarRegistry();
}
