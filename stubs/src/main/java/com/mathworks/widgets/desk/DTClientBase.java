package com.mathworks.widgets.desk;

import javax.swing.Action;
import javax.swing.JPanel;

/** Stand-in for the host desktop's DTClientBase. */
public class DTClientBase extends JPanel {
    public void setTitle(String string) {}
    public void setShortTitle(String string) {}
    public void setClientName(String string) {}
    public void setContextActions(Action[] actions) {}
    public Object getLazyProperty(DTProperty dTProperty) { return null; }
}
