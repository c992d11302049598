package com.mathworks.mwswing;

import java.awt.LayoutManager;

import javax.swing.JPanel;

/** Stand-in for the host desktop's MJPanel: a plain JPanel. */
public class MJPanel extends JPanel {
    public MJPanel(LayoutManager layout) {
        super(layout);
    }
}
