package com.mathworks.mde.desk;

import com.mathworks.explorer.DesktopExplorerAdapter;
import com.mathworks.mde.explorer.Explorer;
import com.mathworks.widgets.desk.DTClientAdapter;
import com.mathworks.widgets.desk.DTClientBase;
import com.mathworks.widgets.desk.DTClientEvent;
import com.mathworks.widgets.desk.DTProperty;
import com.mathworks.widgets.desk.DTToolBarConfiguration;
import com.mathworks.widgets.desk.DTToolBarRegistry;
import com.mathworks.widgets.desk.DTWindowCloser;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

/** Stand-in for the host desktop: shows the Current Folder browser in a window; main starts it on the current folder. */
public class Desktop implements DesktopExplorerAdapter {
    private final JFrame fFrame = new JFrame();
    private final Map<DTClientAdapter, String> fListeners = new LinkedHashMap<>();
    private final List<DTWindowCloser> fClosers = new ArrayList<>();
    private final DTToolBarRegistry fRegistry = new DTToolBarRegistry();
    private JToolBar fBorrowedToolbar;
    private String fClientName;

    public static void main(String[] args) {
        SwingUtilities.invokeLater(() -> {
            Explorer.createInstance(new Desktop());
            Explorer.invoke();
        });
    }

    public JFrame getFrame() {
        return fFrame;
    }

    public void addClientListener(String clientName, DTClientAdapter listener) {
        fListeners.put(listener, clientName);
    }

    public void addMatlabThreadCloser(DTWindowCloser closer) {
        fClosers.add(closer);
    }

    public void addClient(Component client, String name) {
        fClientName = name;
        DTClientBase base = (DTClientBase) client;
        fFrame.setTitle(base.getTitle());
        JMenu actions = new JMenu("Actions");
        actions.addMenuListener(new MenuListener() {
            public void menuSelected(MenuEvent e) {
                actions.removeAll();
                JMenu menu = (JMenu) base.getLazyProperty(DTProperty.CONTEXT_MENU);
                while (menu.getMenuComponentCount() > 0) {
                    actions.add(menu.getMenuComponent(0));
                }
            }

            public void menuDeselected(MenuEvent e) {
            }

            public void menuCanceled(MenuEvent e) {
            }
        });
        JMenu edit = new JMenu("Edit");
        for (Action action : base.getContextActions()) {
            edit.add(action);
        }
        JMenuBar bar = new JMenuBar();
        bar.add(actions);
        bar.add(edit);
        fFrame.setJMenuBar(bar);
        fFrame.getContentPane().add(client, BorderLayout.CENTER);
        fFrame.setSize(900, 600);
        fFrame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        fFrame.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                close();
            }
        });
        fFrame.setVisible(true);
        tell(true);
    }

    private void close() {
        for (DTWindowCloser closer : fClosers) {
            if (closer.canClose()) {
                closer.close();
            }
        }
        tell(false);
        fFrame.dispose();
    }

    private void tell(boolean opened) {
        fListeners.forEach((listener, name) -> {
            if (name.equals(fClientName) && opened) {
                listener.clientOpened(new DTClientEvent());
            } else if (name.equals(fClientName)) {
                listener.clientClosed(new DTClientEvent());
            }
        });
    }

    /** Shows the tool set's keys as check boxes (current layout first) and applies the checked ones. */
    public void showToolBarCustomizationPanel(String key) {
        DTToolBarRegistry.Registrant registrant = fRegistry.getRegistrant(key);
        List<String> visible = registrant.getToolBarConfiguration(key).getModifiableVisibleKeys();
        List<String> order = new ArrayList<>(visible);
        for (String item : registrant.getToolBarInfo(key).getToolSet().getKeys()) {
            if (!order.contains(item)) {
                order.add(item);
            }
        }
        JPanel panel = new JPanel(new GridLayout(0, 1));
        for (String item : order) {
            panel.add(new JCheckBox(item, visible.contains(item)));
        }
        JScrollPane scroller = new JScrollPane(panel);
        scroller.setPreferredSize(new Dimension(360, 360));
        if (JOptionPane.showConfirmDialog(fFrame, scroller, registrant.getToolBarLabel(key), JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE) == JOptionPane.OK_OPTION) {
            List<String> checked = new ArrayList<>();
            for (Component box : panel.getComponents()) {
                if (((JCheckBox) box).isSelected()) {
                    checked.add(((JCheckBox) box).getText());
                }
            }
            registrant.updateToolBars(key, new DTToolBarConfiguration(checked));
        }
    }

    public Action getLaunchComparisonToolAction() {
        // This action only shows a message, whereas the host desktop's action opens its comparison
        // tool.
        return new AbstractAction("Compare...") {
            public void actionPerformed(ActionEvent e) {
                JOptionPane.showMessageDialog(fFrame, "The comparison tool belongs to the host desktop.");
            }
        };
    }

    public boolean isCurrentFolderBarBelowToolstrip() {
        return fBorrowedToolbar != null;
    }

    public void setCurrentFolderBarBelowToolstrip(boolean below) {
        if (below) {
            fBorrowedToolbar = Explorer.getInstance().borrowToolbar();
            fFrame.getContentPane().add(fBorrowedToolbar, BorderLayout.NORTH);
        } else {
            fFrame.getContentPane().remove(fBorrowedToolbar);
            fBorrowedToolbar = null;
            Explorer.getInstance().returnToolbar();
        }
        fFrame.getContentPane().revalidate();
        fFrame.getContentPane().repaint();
    }

    public DTToolBarRegistry getToolBarRegistry() {
        return fRegistry;
    }
}
