package com.mathworks.widgets.grouptable;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Stand-in for the host desktop's GroupingTableConfiguration: a table's columns, visibility, sorting and grouping. */
public class GroupingTableConfiguration<T> {
    private final List<GroupingTableColumn<T>> fColumns;
    private final Set<GroupingTableColumn<T>> fVisible = new HashSet<>();
    private final List<ExpansionProvider<T>> fExpansionProviders = new ArrayList<>();
    private final List<GroupingTableAffordance<T>> fAffordances = new ArrayList<>();
    private Comparator<T> fPreSorter;
    private GroupingTableColumn<T> fSortColumn;
    private boolean fDescending;
    private GroupingTableColumn<T> fGroupColumn;
    private GroupingTableConfigurationSerializer<T> fSerializer;
    /** The model showing this configuration, if any. */
    GroupingTableModel<T> fModel;

    /** Groups by the first column that has a grouping mode. */
    public GroupingTableConfiguration(List<GroupingTableColumn<T>> columns, List<GroupingTablePair<T>> pairs) {
        this(columns, null, null, pairs, null, 0);
        fGroupColumn = columns.stream().filter(c -> c.getGroupingMode() != null).findFirst().orElse(null);
    }

    public GroupingTableConfiguration(List<GroupingTableColumn<T>> columns, GroupingTableColumn<T> primary, List<GroupingTableAttribute<T>> attributes, List<GroupingTablePair<T>> pairs, GroupingTableConfigurationSerializer<T> serializer, int value) {
        fColumns = columns;
        fSortColumn = primary != null ? primary : columns.get(0);
        columns.stream().filter(GroupingTableColumn::isVisibleByDefault).forEach(fVisible::add);
        // Restored before the serializer is kept, so that restoring does not save again.
        if (serializer != null) {
            serializer.restore(this);
        }
        fSerializer = serializer;
    }

    public List<GroupingTableColumn<T>> getColumns() {
        return fColumns;
    }

    public boolean isVisible(GroupingTableColumn<T> c) {
        return fVisible.contains(c);
    }

    public void setVisible(GroupingTableColumn<T> c, boolean visible) {
        fVisible.remove(c);
        if (visible) {
            fVisible.add(c);
        }
        update(true);
    }

    public void setFixedColumnSize(GroupingTableColumn<T> c, int size) {
    }

    public void setColumnSizeIfNotFixed(GroupingTableColumn<T> c, int size) {
    }

    public void addExpansionProvider(ExpansionProvider<T> provider) {
        fExpansionProviders.add(provider);
    }

    public List<ExpansionProvider<T>> getExpansionProviders() {
        return fExpansionProviders;
    }

    public void setPreSorter(Comparator<T> preSorter) {
        fPreSorter = preSorter;
    }

    public Comparator<T> getPreSorter() {
        return fPreSorter;
    }

    public void addAffordance(GroupingTableAffordance<T> a) {
        fAffordances.add(a);
        update(false);
    }

    public void removeAffordance(GroupingTableAffordance<T> a) {
        fAffordances.remove(a);
        update(false);
    }

    public List<GroupingTableAffordance<T>> getAffordances() {
        return fAffordances;
    }

    public void setAverageWidthEstimate(String name, int width) {
    }

    public GroupingTableColumn<T> getSortColumn() {
        return fSortColumn;
    }

    public boolean isSortDescending() {
        return fDescending;
    }

    public void setSortColumn(GroupingTableColumn<T> c, boolean descending) {
        fSortColumn = c;
        fDescending = descending;
        update(false);
        if (fSerializer != null) {
            fSerializer.save(this);
        }
    }

    public GroupingTableColumn<T> getGroupColumn() {
        return fGroupColumn;
    }

    /** Groups rows by the column's grouping mode; null stops grouping. */
    public void setGroupColumn(GroupingTableColumn<T> c) {
        fGroupColumn = c;
        update(false);
    }

    /** The model showing this configuration shows other from now on; returns this. */
    public GroupingTableConfiguration<T> switchConfiguration(GroupingTableConfiguration<T> other) {
        fModel.setConfiguration(other);
        return this;
    }

    private void update(boolean structure) {
        if (fModel != null) {
            fModel.update(structure);
        }
    }
}
