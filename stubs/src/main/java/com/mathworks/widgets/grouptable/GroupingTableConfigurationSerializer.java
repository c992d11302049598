package com.mathworks.widgets.grouptable;

/** Stand-in for the host desktop's GroupingTableConfigurationSerializer: keeps a table's layout between starts. */
public interface GroupingTableConfigurationSerializer<T> {
    /** Gives the configuration the saved layout. */
    void restore(GroupingTableConfiguration<T> configuration);

    /** Saves the configuration's layout. */
    void save(GroupingTableConfiguration<T> configuration);
}
