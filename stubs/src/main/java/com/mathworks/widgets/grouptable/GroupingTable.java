package com.mathworks.widgets.grouptable;

import com.mathworks.widgets.grouptable.transfer.ReceiveHandler;
import com.mathworks.widgets.grouptable.transfer.SendHandler;
import com.mathworks.widgets.grouptable.transfer.Transfer;

import java.awt.Color;
import java.awt.Component;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ActionMap;
import javax.swing.DropMode;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.TransferHandler;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;

/** Stand-in for the host desktop's GroupingTable: a JTable over a GroupingTableModel, with selection listeners and send/receive handlers for drag and drop. */
public class GroupingTable<T> extends JTable {
    private final List<SendHandler<T>> fSendHandlers = new ArrayList<>();
    private final List<ReceiveHandler<T>> fReceiveHandlers = new ArrayList<>();
    private final List<GroupingTableSelectionListener<T>> fSelectionListeners = new ArrayList<>();

    /** Draws icons as icons; the first affordance with a colour colours the row's text. */
    private final DefaultTableCellRenderer fRenderer = new DefaultTableCellRenderer() {
        public Component getTableCellRendererComponent(JTable t, Object v, boolean sel, boolean focus, int row, int col) {
            setForeground(null);
            super.getTableCellRendererComponent(t, v instanceof Icon ? null : v, sel, focus, row, col);
            setIcon(v instanceof Icon ? (Icon) v : null);
            setHorizontalAlignment(v instanceof Icon ? CENTER : LEADING);
            for (GroupingTableAffordance<T> a : getGroupingTableModel().getConfiguration().getAffordances()) {
                Color fg = a.getForeground(getGroupingTableModel().getItemAt(row));
                if (fg != null) {
                    if (!sel) {
                        setForeground(fg);
                    }
                    break;
                }
            }
            return this;
        }
    };

    public GroupingTable(GroupingTableModel<T> model) {
        super(model);
        setDragEnabled(true);
        setDropMode(DropMode.ON);
        setTransferHandler(new Handler());
        setFillsViewportHeight(true);
        // A map of its own under the table's actions, so that removing one leaves other tables' alone.
        ActionMap shared = getActionMap().getParent();
        ActionMap own = new ActionMap();
        for (Object key : shared.allKeys()) {
            own.put(key, shared.get(key));
        }
        SwingUtilities.replaceUIActionMap(this, own);
        // A click on a column's header sorts by it; a second click reverses the order.
        getTableHeader().addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                int column = getTableHeader().columnAtPoint(e.getPoint());
                if (column >= 0) {
                    GroupingTableConfiguration<T> config = getGroupingTableModel().getConfiguration();
                    GroupingTableColumn<T> c = getGroupingTableModel().getColumn(convertColumnIndexToModel(column));
                    config.setSortColumn(c, c == config.getSortColumn() && !config.isSortDescending());
                }
            }
        });
        getSelectionModel().addListSelectionListener(e -> {
            if (!e.getValueIsAdjusting()) {
                for (GroupingTableSelectionListener<T> l : new ArrayList<>(fSelectionListeners)) {
                    l.valueChanged(getSelectedItems());
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    public GroupingTableModel<T> getGroupingTableModel() {
        return (GroupingTableModel<T>) getModel();
    }

    public TableCellRenderer getCellRenderer(int row, int column) {
        return fRenderer;
    }

    public void setIndent(int indent) {
    }

    public void addSendHandler(SendHandler<T> handler) {
        fSendHandlers.add(handler);
    }

    public void addReceiveHandler(ReceiveHandler<T> handler) {
        fReceiveHandlers.add(handler);
    }

    public void setAddedToClient() {
    }

    public void addSelectionListener(GroupingTableSelectionListener<T> listener) {
        fSelectionListeners.add(listener);
    }

    public List<T> getSelectedItems() {
        List<T> items = new ArrayList<>();
        for (int row : getSelectedRows()) {
            items.add(getGroupingTableModel().getItemAt(row));
        }
        return items;
    }

    private class Handler extends TransferHandler {
        public int getSourceActions(JComponent c) {
            return COPY_OR_MOVE;
        }

        protected Transferable createTransferable(JComponent c) {
            List<T> items = getSelectedItems();
            for (SendHandler<T> h : fSendHandlers) {
                if (h.accept(items)) {
                    return h.wrap(GroupingTable.this, items, false);
                }
            }
            return null;
        }

        public boolean canImport(TransferSupport s) {
            return receiver(s) != null;
        }

        public boolean importData(TransferSupport s) {
            ReceiveHandler<T> h = receiver(s);
            if (h == null) {
                return false;
            }
            Transfer t = transfer(s);
            h.transfer(GroupingTable.this, target(s), t, s.isDrop() && s.getDropAction() == MOVE && !h.shouldForceCopy(t), true, true);
            return true;
        }

        private ReceiveHandler<T> receiver(TransferSupport s) {
            for (ReceiveHandler<T> h : fReceiveHandlers) {
                if (h.accept(target(s), transfer(s), !s.isDrop())) {
                    return h;
                }
            }
            return null;
        }

        /** The row under the drop point; null below the rows or when pasting. */
        private T target(TransferSupport s) {
            int row = s.isDrop() ? rowAtPoint(s.getDropLocation().getDropPoint()) : -1;
            return row < 0 ? null : getGroupingTableModel().getItemAt(row);
        }

        private Transfer transfer(TransferSupport s) {
            Transferable data = s.getTransferable();
            return new Transfer() {
                public boolean isDataFlavorAvailable(DataFlavor flavor) {
                    return data.isDataFlavorSupported(flavor);
                }

                @SuppressWarnings("unchecked")
                public <X> List<X> getTransferList(DataFlavor flavor) {
                    try {
                        return (List<X>) data.getTransferData(flavor);
                    } catch (Exception e) {
                        throw new IllegalStateException(e);
                    }
                }
            };
        }
    }
}
