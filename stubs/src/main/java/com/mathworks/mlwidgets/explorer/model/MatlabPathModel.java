package com.mathworks.mlwidgets.explorer.model;

import java.beans.PropertyChangeListener;

/** Stand-in for the host desktop's MatlabPathModel. */
public class MatlabPathModel {
    public static MatlabPathModel getInstance() { return null; }
    public void addPropertyChangeListener(PropertyChangeListener propertyChangeListener) {}
    public void removePropertyChangeListener(PropertyChangeListener propertyChangeListener) {}
}
