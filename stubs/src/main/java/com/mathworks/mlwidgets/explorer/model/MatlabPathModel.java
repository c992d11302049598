package com.mathworks.mlwidgets.explorer.model;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

/** Stand-in for the host desktop's MatlabPathModel: the engine's search path, an ordered set of folders. */
public class MatlabPathModel {
    private static final MatlabPathModel sInstance = new MatlabPathModel();
    private final CopyOnWriteArraySet<String> fPath = new CopyOnWriteArraySet<>();
    private final PropertyChangeSupport fSupport = new PropertyChangeSupport(this);

    public static MatlabPathModel getInstance() {
        return sInstance;
    }

    public void addPropertyChangeListener(PropertyChangeListener listener) {
        fSupport.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        fSupport.removePropertyChangeListener(listener);
    }

    public boolean contains(File folder) {
        return fPath.contains(folder.getAbsolutePath());
    }

    public void add(List<File> folders) {
        change(folders, true);
    }

    public void remove(List<File> folders) {
        change(folders, false);
    }

    private void change(List<File> folders, boolean add) {
        boolean changed = false;
        for (File folder : folders) {
            changed |= add ? fPath.add(folder.getAbsolutePath()) : fPath.remove(folder.getAbsolutePath());
        }
        if (changed) {
            fSupport.firePropertyChange("path", null, List.copyOf(fPath));
        }
    }
}
