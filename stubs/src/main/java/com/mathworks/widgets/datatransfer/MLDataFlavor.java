package com.mathworks.widgets.datatransfer;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;

/** Stand-in for the host desktop's MLDataFlavor. */
public class MLDataFlavor extends DataFlavor {
    public static MLDataFlavor simpleVariableListFlavor;
    public static Transferable encodeMatReferenceListFlavor(MATFileVariableReference[] mATFileVariableReferences) { return null; }
}
