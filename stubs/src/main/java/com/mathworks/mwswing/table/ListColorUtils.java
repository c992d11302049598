package com.mathworks.mwswing.table;

import javax.swing.JTable;

/** Stand-in for the host desktop's ListColorUtils: the table keeps its look and feel's colours. */
public class ListColorUtils {
    public static void setupForList(JTable table) {
    }
}
