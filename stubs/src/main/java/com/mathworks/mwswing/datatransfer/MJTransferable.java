package com.mathworks.mwswing.datatransfer;

import java.awt.datatransfer.Transferable;

/** Stand-in for the host desktop's MJTransferable. */
public class MJTransferable {
    public static Transferable getCombinedTransferable(Transferable[] transferables) { return null; }
}
