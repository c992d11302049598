package com.mathworks.widgets.grouptable;

import com.mathworks.util.Converter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** Stand-in for the host desktop's GroupingTableUtils: builds groups from a key per item. */
public class GroupingTableUtils {
    /** One group per converted key, named by the key and sorted by name; items keep their order. */
    public static <T, K> List<Group<T>> generateDirectGrouping(List<T> list, Converter<T, K> converter) {
        Map<String, List<T>> byName = new TreeMap<>();
        for (T item : list) {
            byName.computeIfAbsent(String.valueOf(converter.convert(item)), k -> new ArrayList<>()).add(item);
        }
        List<Group<T>> groups = new ArrayList<>();
        byName.forEach((name, items) -> groups.add(new Group<>(name, items)));
        return groups;
    }
}
