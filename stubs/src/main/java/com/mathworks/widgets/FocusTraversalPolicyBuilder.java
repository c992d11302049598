package com.mathworks.widgets;

import java.awt.Component;
import java.awt.FocusTraversalPolicy;

/** Stand-in for the host desktop's FocusTraversalPolicyBuilder. */
public class FocusTraversalPolicyBuilder {
    public FocusTraversalPolicyBuilder(Component component, Component component2) {}
    public void addNextStep(Component component) {}
    public FocusTraversalPolicy getPolicy() { return null; }
}
