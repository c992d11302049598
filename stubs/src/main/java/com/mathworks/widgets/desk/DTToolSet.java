package com.mathworks.widgets.desk;

import java.awt.Component;

import javax.swing.Action;
import javax.swing.Icon;

/** Stand-in for the host desktop's DTToolSet. */
public class DTToolSet {
    public DTToolSet() {}
    public void add(String string, String string2, Component component, Icon icon) {}
    public void add(String string, Action action) {}
}
