package com.mathworks.matlab.api.explorer;

import javax.swing.event.ChangeListener;

/** Stand-in for the host desktop's StateChangeNotifier. */
public interface StateChangeNotifier {
    void install(ChangeListener changeListener);
    void uninstall();
}
