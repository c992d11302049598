package com.mathworks.mlwidgets.explorer;

import com.mathworks.matlab.api.explorer.CoreFileDecoration;
import com.mathworks.matlab.api.explorer.DetailPanel;
import com.mathworks.matlab.api.explorer.FileSystemEntry;
import com.mathworks.matlab.api.explorer.Status;
import com.mathworks.mlwidgets.explorer.model.ExplorerExtensionRegistry;
import com.mathworks.mlwidgets.explorer.widgets.table.FileTable;
import com.mathworks.mwswing.MJSplitPane;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.lang.reflect.Constructor;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.Timer;

/** Stand-in for the host desktop's DetailViewer: shows the providers' detail panel for a file; collapsed, only its button shows. */
public class DetailViewer {
    private final MJSplitPane fSplitPane;
    private final JPanel fComponent = new JPanel(new BorderLayout());
    private final JPanel fContent = new JPanel(new BorderLayout());
    private final JButton fButton = new JButton("Details");
    private DetailPanel fPanel;
    private Timer fTimer;

    public DetailViewer(MJSplitPane splitPane, FileTable table, ExplorerSplitPanePrefs prefs) {
        fSplitPane = splitPane;
        fContent.setMinimumSize(new Dimension(0, 0));
        fButton.addActionListener(e -> {
            if (isExpanded()) {
                collapse();
            } else {
                expand(true);
            }
        });
        fComponent.add(fButton, BorderLayout.NORTH);
        fComponent.add(fContent, BorderLayout.CENTER);
    }

    public JComponent getComponent() {
        return fComponent;
    }

    public DetailPanel getPanel() {
        return fPanel;
    }

    public void setFile(FileSystemEntry entry) {
        if (fTimer != null) {
            fTimer.stop();
        }
        fPanel = null;
        if (entry == null) {
            show(null);
            return;
        }
        String name = entry.getLocation().toFile().getName();
        Object[] spec = (Object[]) ExplorerExtensionRegistry.getDecorations(entry).get(CoreFileDecoration.DETAIL_PANEL);
        if (spec == null) {
            show(new JLabel(name));
            return;
        }
        try {
            fPanel = create((Class<?>) spec[0], (Object[]) spec[1]);
        } catch (ReflectiveOperationException x) {
            showError(name);
            return;
        }
        JComponent view = fPanel.getComponent();
        show(fPanel.isScrollBarNeeded() ? new JScrollPane(view) : view);
        Status status = fPanel.getLoadStatus();
        fTimer = new Timer(100, e -> {
            if (status.isDone()) {
                ((Timer) e.getSource()).stop();
                if (status.isError()) {
                    showError(name);
                }
            }
        });
        fTimer.start();
    }

    private static DetailPanel create(Class<?> type, Object[] args) throws ReflectiveOperationException {
        for (Constructor<?> constructor : type.getConstructors()) {
            Class<?>[] params = constructor.getParameterTypes();
            boolean fits = params.length == args.length;
            for (int i = 0; fits && i < args.length; i++) {
                fits = args[i] == null || params[i].isInstance(args[i]);
            }
            if (fits) {
                return (DetailPanel) constructor.newInstance(args);
            }
        }
        throw new NoSuchMethodException(type.getName());
    }

    private void showError(String name) {
        show(new JLabel("Cannot show the contents of " + name + ": it is not a valid file."));
    }

    private void show(Component view) {
        fContent.removeAll();
        if (view != null) {
            fContent.add(view, BorderLayout.CENTER);
        }
        fContent.revalidate();
        fContent.repaint();
    }

    public void expand(boolean requestFocus) {
        fSplitPane.setDividerLocation(0.7);
    }

    public void collapse() {
        fSplitPane.setDividerLocation(fSplitPane.getMaximumDividerLocation());
    }

    public boolean isExpanded() {
        return fSplitPane.getDividerLocation() < fSplitPane.getMaximumDividerLocation();
    }

    public Component getButton() {
        return fButton;
    }
}
