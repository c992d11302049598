package com.mathworks.widgets.grouptable;

import com.mathworks.mwswing.MJMenu;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JRadioButtonMenuItem;

/** Stand-in for the host desktop's ColumnActions: menus that show, sort by and group by a table's columns. */
public class ColumnActions<T> {
    private final GroupingTable<T> fTable;

    public ColumnActions(GroupingTable<T> table) {
        fTable = table;
    }

    /** The configuration the table shows now. */
    private GroupingTableConfiguration<T> configuration() {
        return fTable.getGroupingTableModel().getConfiguration();
    }

    /** "None" plus the columns that have a grouping mode. */
    public MJMenu createGroupingMenu() {
        GroupingTableConfiguration<T> config = configuration();
        List<GroupingTableColumn<T>> columns = new ArrayList<>();
        columns.add(null);
        config.getColumns().stream().filter(c -> c.getGroupingMode() != null).forEach(columns::add);
        return radioMenu("Group By", columns, config.getGroupColumn(), config::setGroupColumn);
    }

    public MJMenu createSortingMenu() {
        GroupingTableConfiguration<T> config = configuration();
        return radioMenu("Sort By", config.getColumns(), config.getSortColumn(), c -> config.setSortColumn(c, false));
    }

    public MJMenu createShowMenu() {
        GroupingTableConfiguration<T> config = configuration();
        MJMenu menu = new MJMenu("Show");
        for (GroupingTableColumn<T> c : config.getColumns()) {
            JCheckBoxMenuItem item = new JCheckBoxMenuItem(c.getName(), config.isVisible(c));
            item.addActionListener(e -> config.setVisible(c, item.isSelected()));
            menu.add(item);
        }
        return menu;
    }

    private MJMenu radioMenu(String title, List<GroupingTableColumn<T>> columns, GroupingTableColumn<T> chosen, Consumer<GroupingTableColumn<T>> choose) {
        MJMenu menu = new MJMenu(title);
        ButtonGroup group = new ButtonGroup();
        for (GroupingTableColumn<T> c : columns) {
            JRadioButtonMenuItem item = new JRadioButtonMenuItem(c == null ? "None" : c.getName(), c == chosen);
            item.addActionListener(e -> choose.accept(c));
            group.add(item);
            menu.add(item);
        }
        return menu;
    }
}
