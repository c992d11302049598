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
        List<MATFileVariableReference> list = Arrays.asList(refs);
        return new Transferable() {
            public DataFlavor[] getTransferDataFlavors() {
                return new DataFlavor[] {matReferenceListFlavor};
            }

            public boolean isDataFlavorSupported(DataFlavor flavor) {
                return matReferenceListFlavor.equals(flavor);
            }

            public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException {
                if (!isDataFlavorSupported(flavor)) {
                    throw new UnsupportedFlavorException(flavor);
                }
                return list;
            }
        };
    }
}
