package com.mathworks.mwswing;

import java.awt.Component;
import java.awt.Frame;

import javax.swing.JOptionPane;

/** Stand-in for the host desktop's WindowUtils: finds a component's frame. */
public class WindowUtils {
    public static Frame getFrameForComponent(Component c) {
        return JOptionPane.getFrameForComponent(c);
    }
}
