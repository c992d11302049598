package com.mathworks.widgets.datatransfer;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.util.Arrays;
import java.util.List;

/** Stand-in for the host desktop's MLDataFlavor: flavors, used within the JVM, whose data are lists of variables. */
public class MLDataFlavor extends DataFlavor {
    /** Data: a java.util.List of SimpleVariableDefinition. */
    public static MLDataFlavor simpleVariableListFlavor = new MLDataFlavor("x-variable-list", "Variables");
    /** Data: a java.util.List of MATFileVariableReference. */
    public static MLDataFlavor matReferenceListFlavor = new MLDataFlavor("x-mat-reference-list", "MAT-File Variables");

    /** Distinct subtypes keep the two flavors unequal (DataFlavor compares type, subtype and class). */
    private MLDataFlavor(String subtype, String name) {
        super("application/" + subtype + "; class=java.util.List", name);
    }

    public static Transferable encodeMatReferenceListFlavor(MATFileVariableReference[] refs) {
        return transferable(matReferenceListFlavor, Arrays.asList(refs));
    }

    /** Offers the list in the one flavor. */
    public static Transferable transferable(DataFlavor flavor, List<?> list) {
        return new Transferable() {
            public DataFlavor[] getTransferDataFlavors() {
                return new DataFlavor[] {flavor};
            }

            public boolean isDataFlavorSupported(DataFlavor other) {
                return flavor.equals(other);
            }

            public Object getTransferData(DataFlavor other) throws UnsupportedFlavorException {
                if (!isDataFlavorSupported(other)) {
                    throw new UnsupportedFlavorException(other);
                }
                return list;
            }
        };
    }
}
