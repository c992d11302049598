package com.mathworks.mwswing;

import java.awt.Component;
import java.awt.Frame;

/** Stand-in for the host desktop's WindowUtils. */
public class WindowUtils {
    public static Frame getFrameForComponent(Component component) { return null; }
}
