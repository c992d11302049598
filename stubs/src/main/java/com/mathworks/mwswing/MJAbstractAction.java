package com.mathworks.mwswing;

import javax.swing.AbstractAction;

/** Stand-in for the host desktop's MJAbstractAction. */
public abstract class MJAbstractAction extends AbstractAction {
    public MJAbstractAction(String string) { super(string); }
    public void setName(String string) {}
}
