package com.mathworks.mde.find;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

/** Stand-in for the host desktop's FindFilesLauncher: a note that finding files is the host desktop's tool. */
public class FindFilesLauncher {
    public static void launch() {
        JDialog dialog = new JOptionPane("The Find Files tool belongs to the host desktop.").createDialog("Find Files");
        dialog.setModal(false);
        dialog.setVisible(true);
    }
}
