package com.mathworks.widgets.desk;

import java.awt.Component;

import javax.swing.JToolBar;

/** Stand-in for the host desktop's DTToolBarFactory. */
public class DTToolBarFactory {
    public static JToolBar createToolBar(DTToolBarInfo dTToolBarInfo, DTToolBarConfiguration dTToolBarConfiguration, Component component) { return null; }
    public static void udpateToolBar(JToolBar jToolBar, DTToolSet dTToolSet, DTToolBarConfiguration dTToolBarConfiguration, Component component) {}
    public static DTToolBarConfiguration reconcile(DTToolSet dTToolSet, DTToolBarConfiguration dTToolBarConfiguration, DTToolBarConfiguration dTToolBarConfiguration2) { return null; }
}
