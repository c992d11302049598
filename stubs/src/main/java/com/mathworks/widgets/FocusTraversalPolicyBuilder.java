package com.mathworks.widgets;

import java.awt.Component;
import java.awt.FocusTraversalPolicy;

import javax.swing.LayoutFocusTraversalPolicy;

/** Stand-in for the host desktop's FocusTraversalPolicyBuilder: focus follows the layout. */
public class FocusTraversalPolicyBuilder {
    public FocusTraversalPolicyBuilder(Component first, Component last) {
    }

    public void addNextStep(Component c) {
    }

    public FocusTraversalPolicy getPolicy() {
        return new LayoutFocusTraversalPolicy();
    }
}
