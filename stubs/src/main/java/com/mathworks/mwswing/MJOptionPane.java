package com.mathworks.mwswing;

import javax.swing.JOptionPane;

/** Stand-in for the host desktop's MJOptionPane. */
public class MJOptionPane extends JOptionPane {
}
