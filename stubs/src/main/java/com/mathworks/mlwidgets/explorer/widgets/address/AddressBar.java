package com.mathworks.mlwidgets.explorer.widgets.address;

import com.mathworks.matlab.api.explorer.FileLocation;
import com.mathworks.matlab.api.explorer.SearchCriteria;
import com.mathworks.mlwidgets.explorer.model.navigation.InvalidLocationException;
import com.mathworks.mlwidgets.explorer.model.navigation.NavigationContext;
import com.mathworks.mlwidgets.explorer.model.navigation.NavigationHistory;
import com.mathworks.mlwidgets.explorer.model.navigation.NavigationListener;
import com.mathworks.mwswing.MJUtilities;
import com.mathworks.mwswing.PopupMenuCustomizer;
import com.mathworks.widgets.WorkMonitor;

import java.awt.BorderLayout;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/** Stand-in for the host desktop's AddressBar: an address field following the context, and a search field. */
public class AddressBar {
    private final JPanel fPanel = new JPanel(new BorderLayout());
    private final JTextField fAddress = new JTextField();
    private final JTextField fSearch = new JTextField(12);
    private final List<TitleChangeListener> fTitleListeners = new CopyOnWriteArrayList<TitleChangeListener>();
    private final List<ChangeListener> fStateListeners = new CopyOnWriteArrayList<ChangeListener>();
    private final List<ChangeListener> fSearchListeners = new CopyOnWriteArrayList<ChangeListener>();
    private volatile AddressBarMode fMode = getDefaultMode();

    public AddressBar(final NavigationContext context, NavigationHistory history, WorkMonitor monitor,
                      List<AddressBarMode> modes, final PopupMenuCustomizer customizer) {
        fAddress.setText(context.getLocation().toString());
        fAddress.addActionListener(e -> {
            try {
                context.setLocation(new FileLocation(fAddress.getText()));
            } catch (InvalidLocationException x) {
                Toolkit.getDefaultToolkit().beep();
                fAddress.setText(context.getLocation().toString());
            }
        });
        fAddress.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                if (MJUtilities.isRightMouseButton(e)) {
                    JPopupMenu popup = new JPopupMenu();
                    customizer.customize(popup);
                    popup.show(fAddress, e.getX(), e.getY());
                }
            }
        });
        context.addNavigationListener(new NavigationListener() {
            public void navigationChange(FileLocation oldLocation, final FileLocation newLocation) {
                MJUtilities.runOnEventDispatchThread(() -> {
                    fAddress.setText(newLocation.toString());
                    for (TitleChangeListener l : fTitleListeners) {
                        l.updateTitle(newLocation.toString());
                    }
                });
            }

            public void searchStarted(SearchCriteria criteria) {
            }

            public void searchEnded() {
            }
        });
        fSearch.setToolTipText("Search");
        fSearch.getDocument().addDocumentListener(new DocumentListener() {
            public void insertUpdate(DocumentEvent e) {
                searchTextChanged();
            }

            public void removeUpdate(DocumentEvent e) {
                searchTextChanged();
            }

            public void changedUpdate(DocumentEvent e) {
            }
        });
        fSearch.registerKeyboardAction(e -> setMode(getDefaultMode()),
                KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), JComponent.WHEN_FOCUSED);
        fPanel.add(fAddress, BorderLayout.CENTER);
        fPanel.add(fSearch, BorderLayout.EAST);
    }

    /** Typing switches to search mode; clearing the field on leaving it is no search. */
    private void searchTextChanged() {
        if (fMode != AddressBarMode.SEARCH_MODE) {
            if (fSearch.getText().isEmpty()) {
                return;
            }
            setMode(AddressBarMode.SEARCH_MODE);
        }
        fire(fSearchListeners);
    }

    private void fire(List<ChangeListener> listeners) {
        for (ChangeListener l : listeners) {
            l.stateChanged(new ChangeEvent(this));
        }
    }

    public JComponent getComponent() {
        return fPanel;
    }

    public AddressBarMode getMode() {
        return fMode;
    }

    public void setMode(AddressBarMode mode) {
        AddressBarMode old = fMode;
        if (mode == old) {
            return;
        }
        fMode = mode;
        if (old == AddressBarMode.SEARCH_MODE) {
            MJUtilities.runOnEventDispatchThread(() -> fSearch.setText(""));
        }
        fire(fStateListeners);
    }

    public AddressBarMode getDefaultMode() {
        return AddressBarMode.ADDRESS_MODE;
    }

    public void addUpdateTitleListener(TitleChangeListener listener) {
        fTitleListeners.add(listener);
    }

    public void setSearchEnabled(boolean enabled) {
        fSearch.setEnabled(enabled);
    }

    public void addStateChangeListener(ChangeListener listener) {
        fStateListeners.add(listener);
    }

    public String getSearchText() {
        return fSearch.getText().isEmpty() ? null : fSearch.getText();
    }

    public void addSearchTextListener(ChangeListener listener) {
        fSearchListeners.add(listener);
    }
}
