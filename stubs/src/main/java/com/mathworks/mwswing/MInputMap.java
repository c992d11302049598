package com.mathworks.mwswing;

import javax.swing.InputMap;

/** Stand-in for the host desktop's MInputMap: a plain InputMap. */
public class MInputMap extends InputMap {
    public MInputMap() {
    }
}
