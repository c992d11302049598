package com.mathworks.mwswing.table;

import javax.swing.JTable;
import javax.swing.UIManager;

/** Stand-in for the host desktop's ListColorUtils: gives a table the look and feel's list colours. */
public class ListColorUtils {
    public static void setupForList(JTable table) {
        table.setBackground(UIManager.getColor("List.background"));
        table.setForeground(UIManager.getColor("List.foreground"));
        table.setSelectionBackground(UIManager.getColor("List.selectionBackground"));
        table.setSelectionForeground(UIManager.getColor("List.selectionForeground"));
    }
}
