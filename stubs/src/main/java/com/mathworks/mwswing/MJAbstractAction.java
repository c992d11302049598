package com.mathworks.mwswing;

import javax.swing.AbstractAction;
import javax.swing.Action;

/** Stand-in for the host desktop's MJAbstractAction: an AbstractAction whose name can be changed. */
public abstract class MJAbstractAction extends AbstractAction {
    public MJAbstractAction(String name) {
        super(name);
    }

    public void setName(String name) {
        putValue(Action.NAME, name);
    }
}
