package com.mathworks.widgets.grouptable;

import com.mathworks.util.Converter;

import java.util.List;

/** Stand-in for the host desktop's GroupingTableUtils. */
public class GroupingTableUtils {
    public static <T, K> List<Group<T>> generateDirectGrouping(List<T> list, Converter<T, K> converter) { return null; }
}
