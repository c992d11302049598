package com.mathworks.widgets.grouptable;

import java.util.Comparator;
import java.util.List;

/** Stand-in for the host desktop's GroupingTableConfiguration. */
public class GroupingTableConfiguration<T> {
    public GroupingTableConfiguration(List<GroupingTableColumn<T>> list, List<GroupingTablePair<T>> list2) {}
    public GroupingTableConfiguration(List<GroupingTableColumn<T>> list, GroupingTableColumn<T> groupingTableColumn, List<GroupingTableAttribute<T>> list2, List<GroupingTablePair<T>> list3, GroupingTableConfigurationSerializer<T> groupingTableConfigurationSerializer, int value) {}
    public void setFixedColumnSize(GroupingTableColumn<T> groupingTableColumn, int value) {}
    public void setColumnSizeIfNotFixed(GroupingTableColumn<T> groupingTableColumn, int value) {}
    public void addExpansionProvider(ExpansionProvider<T> expansionProvider) {}
    public List<ExpansionProvider<T>> getExpansionProviders() { return null; }
    public void setPreSorter(Comparator<T> comparator) {}
    public void addAffordance(GroupingTableAffordance<T> groupingTableAffordance) {}
    public void removeAffordance(GroupingTableAffordance<T> groupingTableAffordance) {}
    public void setAverageWidthEstimate(String string, int value) {}
    public GroupingTableConfiguration<T> switchConfiguration(GroupingTableConfiguration<T> groupingTableConfiguration) { return null; }
}
