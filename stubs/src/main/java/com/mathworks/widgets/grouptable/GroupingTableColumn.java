package com.mathworks.widgets.grouptable;

import com.mathworks.util.Converter;

import java.util.Comparator;

import javax.swing.Icon;

/** Stand-in for the host desktop's GroupingTableColumn. */
public class GroupingTableColumn<T> {
    public GroupingTableColumn(String string, String string2, boolean flag, Converter<T, ?> converter) {}
    public GroupingTableColumn(String string, String string2, boolean flag, Class<?> type, Icon icon, Converter<T, ?> converter, Converter<T, ?> converter2, Comparator<T> comparator, GroupingMode<T> groupingMode) {}
}
