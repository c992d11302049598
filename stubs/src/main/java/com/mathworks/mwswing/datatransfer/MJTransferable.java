package com.mathworks.mwswing.datatransfer;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;
import java.util.Arrays;

/** Stand-in for the host desktop's MJTransferable: combines transferables into one. */
public class MJTransferable {
    /** Offers the union of the parts' flavors; each flavor is answered by the first part that has it. */
    public static Transferable getCombinedTransferable(Transferable[] parts) {
        return new Transferable() {
            public DataFlavor[] getTransferDataFlavors() {
                return Arrays.stream(parts).flatMap(p -> Arrays.stream(p.getTransferDataFlavors()))
                        .distinct().toArray(DataFlavor[]::new);
            }

            public boolean isDataFlavorSupported(DataFlavor flavor) {
                return Arrays.stream(parts).anyMatch(p -> p.isDataFlavorSupported(flavor));
            }

            public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException, IOException {
                for (Transferable part : parts) {
                    if (part.isDataFlavorSupported(flavor)) {
                        return part.getTransferData(flavor);
                    }
                }
                throw new UnsupportedFlavorException(flavor);
            }
        };
    }
}
