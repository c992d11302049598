package com.mathworks.mwswing;

import java.awt.Component;

import javax.swing.JScrollPane;

/** Stand-in for the host desktop's MJScrollPane: a plain JScrollPane. */
public class MJScrollPane extends JScrollPane {
    public MJScrollPane(Component view) {
        super(view);
    }
}
