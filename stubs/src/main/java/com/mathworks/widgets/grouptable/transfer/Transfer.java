package com.mathworks.widgets.grouptable.transfer;

import java.awt.datatransfer.DataFlavor;
import java.util.List;

/** Stand-in for the host desktop's Transfer: the data of a drop or paste, by flavor. */
public interface Transfer {
    boolean isDataFlavorAvailable(DataFlavor dataFlavor);
    <T> List<T> getTransferList(DataFlavor dataFlavor);
}
