package com.mathworks.mlwidgets.explorer;

import com.mathworks.mwswing.MJScrollPane;

import java.awt.BorderLayout;

import javax.swing.JPanel;

/** Stand-in for the host desktop's SplitPaneTop: the upper part of the split pane, holding the table's scroll pane. */
public class SplitPaneTop extends JPanel {
    public SplitPaneTop(MJScrollPane scrollPane) {
        super(new BorderLayout());
        add(scrollPane, BorderLayout.CENTER);
    }
}
