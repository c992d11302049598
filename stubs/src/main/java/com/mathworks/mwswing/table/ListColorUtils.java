package com.mathworks.mwswing.table;

import javax.swing.JTable;

/** Stand-in for the host desktop's ListColorUtils. */
public class ListColorUtils {
    public static void setupForList(JTable jTable) {}
}
