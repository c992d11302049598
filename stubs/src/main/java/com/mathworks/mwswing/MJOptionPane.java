package com.mathworks.mwswing;

import javax.swing.JOptionPane;

/** Stand-in for the host desktop's MJOptionPane: a plain JOptionPane. */
public class MJOptionPane extends JOptionPane {
}
