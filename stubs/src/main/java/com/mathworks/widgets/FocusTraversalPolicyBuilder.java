package com.mathworks.widgets;

import java.awt.Component;
import java.awt.Container;
import java.awt.FocusTraversalPolicy;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

/** Stand-in for the host desktop's FocusTraversalPolicyBuilder: focus cycles through the steps in order. */
public class FocusTraversalPolicyBuilder {
    private final List<Component> fSteps = new ArrayList<Component>();
    private final Component fLast;

    public FocusTraversalPolicyBuilder(Component first, Component last) {
        fSteps.add(first);
        fLast = last;
    }

    public void addNextStep(Component c) { fSteps.add(c); }

    public FocusTraversalPolicy getPolicy() {
        return new FocusTraversalPolicy() {
            private int indexOf(Component c) {
                for (int i = 0; i < fSteps.size(); i++) {
                    if (SwingUtilities.isDescendingFrom(c, fSteps.get(i))) {
                        return i;
                    }
                }
                return -1;
            }

            public Component getComponentAfter(Container root, Component c) {
                return fSteps.get((indexOf(c) + 1) % fSteps.size());
            }

            public Component getComponentBefore(Container root, Component c) {
                int n = fSteps.size();
                return fSteps.get((indexOf(c) + n - 1) % n);
            }

            public Component getFirstComponent(Container root) { return fSteps.get(0); }

            public Component getLastComponent(Container root) { return fLast; }

            public Component getDefaultComponent(Container root) { return fSteps.get(0); }
        };
    }
}
