package com.mathworks.widgets.grouptable;

import com.mathworks.util.Converter;

import java.util.Comparator;

import javax.swing.Icon;

/** Stand-in for the host desktop's GroupingTableColumn: a keyed, named column whose values come from a converter. */
public class GroupingTableColumn<T> {
    private final String fKey;
    private final String fName;
    private final boolean fVisible;
    private final Class<?> fType;
    private final Converter<T, ?> fValue;
    private final Comparator<T> fComparator;
    private final GroupingMode<T> fGroupingMode;

    public GroupingTableColumn(String key, String name, boolean visible, Converter<T, ?> value) {
        this(key, name, visible, Object.class, null, value, null, null, null);
    }

    public GroupingTableColumn(String key, String name, boolean visible, Class<?> type, Icon headerIcon, Converter<T, ?> value, Converter<T, ?> unused, Comparator<T> comparator, GroupingMode<T> groupingMode) {
        fKey = key;
        fName = name;
        fVisible = visible;
        fType = type;
        fValue = value;
        fComparator = comparator;
        fGroupingMode = groupingMode;
    }

    public String getKey() {
        return fKey;
    }

    public String getName() {
        return fName;
    }

    public Class<?> getType() {
        return fType;
    }

    public Object getValue(T item) {
        return fValue.convert(item);
    }

    public Comparator<T> getComparator() {
        return fComparator;
    }

    public GroupingMode<T> getGroupingMode() {
        return fGroupingMode;
    }

    boolean isVisibleByDefault() {
        return fVisible;
    }
}
