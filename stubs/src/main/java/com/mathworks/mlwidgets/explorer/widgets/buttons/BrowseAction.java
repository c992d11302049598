package com.mathworks.mlwidgets.explorer.widgets.buttons;

import com.mathworks.fileutils.MatlabPath;
import com.mathworks.mwswing.MJAbstractAction;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.Action;
import javax.swing.JFileChooser;

/** Stand-in for the host desktop's BrowseAction: picks a folder and makes it the engine's current folder. */
public class BrowseAction extends MJAbstractAction {
    public BrowseAction() {
        super("\u2026");
        putValue(Action.SHORT_DESCRIPTION, "Browse for Folder");
    }

    public void actionPerformed(ActionEvent e) {
        JFileChooser chooser = new JFileChooser(new File(MatlabPath.getCWD()));
        chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        Component parent = e.getSource() instanceof Component ? (Component) e.getSource() : null;
        if (chooser.showOpenDialog(parent) == JFileChooser.APPROVE_OPTION) {
            MatlabPath.setCurrentDirectory(chooser.getSelectedFile());
        }
    }
}
