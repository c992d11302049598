package com.mathworks.mlwidgets.explorer.widgets.table;

import com.mathworks.matlab.api.explorer.CoreActionID;
import com.mathworks.matlab.api.explorer.FileLocation;
import com.mathworks.matlab.api.explorer.FileSystemEntry;
import com.mathworks.matlab.api.explorer.NewFileTemplate;
import com.mathworks.matlab.api.explorer.SearchCriteria;
import com.mathworks.mlwidgets.explorer.model.actions.ActionManager;
import com.mathworks.mlwidgets.explorer.model.navigation.InvalidLocationException;
import com.mathworks.mlwidgets.explorer.model.navigation.NavigationContext;
import com.mathworks.mlwidgets.explorer.model.navigation.NavigationListener;
import com.mathworks.mlwidgets.explorer.model.realfs.RealFileSystem;
import com.mathworks.mwswing.MJUtilities;
import com.mathworks.widgets.WorkMonitor;
import com.mathworks.widgets.grouptable.ColumnActions;
import com.mathworks.widgets.grouptable.GroupingTable;
import com.mathworks.widgets.grouptable.GroupingTableConfiguration;
import com.mathworks.widgets.grouptable.GroupingTableModel;

import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.HashSet;
import java.util.List;

import javax.swing.Action;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

/**
 * Stand-in for the host desktop's FileTable: lists the context's folder or search results, follows
 * navigation, opens entries on double-click and shows the context menu on right-click.
 */
public class FileTable extends GroupingTable<FileSystemEntry> {
    private final NavigationContext fContext;
    private ActionManager fActionManager;
    private int fLeftMargin;
    private boolean fRenaming;

    public FileTable(NavigationContext context, WorkMonitor workMonitor, Runnable findInvoker, GroupingTableConfiguration<FileSystemEntry> configuration) {
        super(new GroupingTableModel<>(configuration, "FileTable"));
        fContext = context;
        Runnable relist = () -> MJUtilities.runOnEventDispatchThread(this::relist);
        context.addNavigationListener(new NavigationListener() {
            public void navigationChange(FileLocation oldLocation, FileLocation newLocation) {
                relist.run();
            }

            public void searchStarted(SearchCriteria criteria) {
                relist.run();
            }

            public void searchEnded() {
                relist.run();
            }
        });
        // Passive monitoring: re-lists when the folder's entries change.
        new Timer(2000, e -> {
            if (!RealFileSystem.isMonitoring()) {
                ((Timer) e.getSource()).stop();
            } else if (!new HashSet<>(fContext.getEntries()).equals(new HashSet<>(getGroupingTableModel().getItems()))) {
                relist();
            }
        }).start();
        addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                int row = rowAtPoint(e.getPoint());
                if (row < 0 || e.getClickCount() != 2 || !SwingUtilities.isLeftMouseButton(e)) {
                    return;
                }
                FileSystemEntry entry = getGroupingTableModel().getItemAt(row);
                if (entry.isFolder()) {
                    try {
                        fContext.setLocation(entry.getLocation());
                    } catch (InvalidLocationException x) {
                        // A vanished folder leaves the listing at the next re-list.
                    }
                } else {
                    fActionManager.getAction(CoreActionID.OPEN).actionPerformed(new ActionEvent(FileTable.this, ActionEvent.ACTION_PERFORMED, "open"));
                }
            }

            public void mousePressed(MouseEvent e) {
                if (!SwingUtilities.isRightMouseButton(e)) {
                    return;
                }

                int row = rowAtPoint(e.getPoint());
                if (row < 0) {
                    clearSelection();
                } else if (!isRowSelected(row)) {
                    setRowSelectionInterval(row, row);
                }
                JPopupMenu menu = new JPopupMenu();
                for (Action action : fActionManager.getContextMenuActions()) {
                    if (action == null) {
                        menu.addSeparator();
                    } else {
                        menu.add(action);
                    }
                }
                menu.show(FileTable.this, e.getX(), e.getY());
            }
        });
        relist();
    }

    /** Lists the context's entries again, keeping the selected ones selected. */
    private void relist() {
        List<FileSystemEntry> selected = getSelectedItems();
        getGroupingTableModel().setItems(fContext.getEntries());
        for (int row = 0; row < getRowCount(); row++) {
            if (selected.contains(getGroupingTableModel().getItemAt(row))) {
                addRowSelectionInterval(row, row);
            }
        }
    }

    public NavigationContext getContext() {
        return fContext;
    }

    public void continueAfterPendingTransactions(Runnable runnable) {
        MJUtilities.runOnEventDispatchThread(() -> {
            relist();
            runnable.run();
        });
    }

    /** Selects the entry and edits its name; committing the edit renames the file. */
    public void renameNewFile(FileSystemEntry entry, NewFileTemplate template) {
        for (int row = 0; row < getRowCount(); row++) {
            if (entry.equals(getGroupingTableModel().getItemAt(row))) {
                setRowSelectionInterval(row, row);
                fRenaming = true;
                editCellAt(row, getColumnModel().getColumnIndex("Name"));
                return;
            }
        }
    }

    public boolean isCellEditable(int row, int column) {
        return fRenaming && getColumnName(column).equals("Name");
    }

    public void setValueAt(Object value, int row, int column) {
        if (fRenaming) {
            File file = getGroupingTableModel().getItemAt(row).getLocation().toFile();
            file.renameTo(new File(file.getParentFile(), value.toString()));
            SwingUtilities.invokeLater(this::relist);
        }
    }

    public void removeEditor() {
        super.removeEditor();
        fRenaming = false;
    }

    public void setActionManager(ActionManager actionManager) {
        fActionManager = actionManager;
    }

    public ActionManager getActionManager() {
        return fActionManager;
    }

    public GroupingTableConfiguration<FileSystemEntry> getConfiguration() {
        return getGroupingTableModel().getConfiguration();
    }

    public void updateWidthEstimateScaleFactor() {
    }

    public ColumnActions<FileSystemEntry> getColumnActions() {
        return new ColumnActions<>(this);
    }

    public void setLeftMargin(int margin) {
        fLeftMargin = margin;
    }

    public int getLeftMargin() {
        return fLeftMargin;
    }
}
