/*
 * Keeps a list of items and rebuilds the visible columns and the row order after each
 * configuration or item change. Rows are ordered by the pre-sorter, then the sort column (reversed
 * when descending), then regrouped if the group column is visible. Only a new configuration fires
 * a structure change.
 */
package com.mathworks.widgets.grouptable;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.swing.table.AbstractTableModel;

/** Stand-in for the host desktop's GroupingTableModel: items as rows, sorted and grouped by a configuration. */
public class GroupingTableModel<T> extends AbstractTableModel {
    private final List<T> fItems = new ArrayList<>();
    private final List<T> fRows = new ArrayList<>();
    private final List<GroupingTableColumn<T>> fColumns = new ArrayList<>();
    private GroupingTableConfiguration<T> fConfiguration;

    public GroupingTableModel(GroupingTableConfiguration<T> configuration, String name) {
        setConfiguration(configuration);
    }

    public GroupingTableConfiguration<T> getConfiguration() {
        return fConfiguration;
    }

    public void setConfiguration(GroupingTableConfiguration<T> configuration) {
        if (fConfiguration != null) {
            fConfiguration.fModel = null;
        }
        fConfiguration = configuration;
        configuration.fModel = this;
        update(true);
    }

    public void change(GroupingTableTransaction<T> transaction) {
        fItems.addAll(transaction.getAddedItems());
        update(false);
    }

    public void setItems(List<T> items) {
        fItems.clear();
        fItems.addAll(items);
        update(false);
    }

    public List<T> getItems() {
        return fItems;
    }

    public T getItemAt(int row) {
        return fRows.get(row);
    }

    GroupingTableColumn<T> getColumn(int column) {
        return fColumns.get(column);
    }

    /** Recomputes the visible columns and the row order, then fires. */
    void update(boolean structure) {
        GroupingTableConfiguration<T> c = fConfiguration;
        fColumns.clear();
        c.getColumns().stream().filter(c::isVisible).forEach(fColumns::add);
        GroupingTableColumn<T> sort = c.getSortColumn();
        Comparator<T> order = sort.getComparator() != null ? sort.getComparator()
                : Comparator.comparing(item -> String.valueOf(sort.getValue(item)), String.CASE_INSENSITIVE_ORDER);
        order = c.isSortDescending() ? order.reversed() : order;
        fRows.clear();
        fRows.addAll(fItems);
        fRows.sort(c.getPreSorter() != null ? c.getPreSorter().thenComparing(order) : order);
        GroupingTableColumn<T> group = c.getGroupColumn();
        if (group != null && group.getGroupingMode() != null && fColumns.contains(group)) {
            List<T> sorted = new ArrayList<>(fRows);
            fRows.clear();
            group.getGroupingMode().getGroups(sorted).forEach(g -> fRows.addAll(g.getItems()));
        }
        if (structure) {
            fireTableStructureChanged();
        } else {
            fireTableDataChanged();
        }
    }

    public int getRowCount() {
        return fRows.size();
    }

    public int getColumnCount() {
        return fColumns.size();
    }

    public Object getValueAt(int row, int column) {
        return fColumns.get(column).getValue(fRows.get(row));
    }

    public String getColumnName(int column) {
        return fColumns.get(column).getName();
    }

    public Class<?> getColumnClass(int column) {
        return fColumns.get(column).getType();
    }
}
