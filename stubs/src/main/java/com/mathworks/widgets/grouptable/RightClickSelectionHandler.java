package com.mathworks.widgets.grouptable;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

/** Stand-in for the host desktop's RightClickSelectionHandler: a right press on an unselected row selects that row. */
public class RightClickSelectionHandler {
    public RightClickSelectionHandler(GroupingTable<?> table) {
        table.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                int row = table.rowAtPoint(e.getPoint());
                if (SwingUtilities.isRightMouseButton(e) && row >= 0 && !table.isRowSelected(row)) {
                    table.setRowSelectionInterval(row, row);
                }
            }
        });
    }
}
