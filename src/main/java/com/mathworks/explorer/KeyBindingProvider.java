/*
 * Installs key bindings on a component for a given int condition.
 */
package com.mathworks.explorer;

import javax.swing.JComponent;

public interface KeyBindingProvider {
    void installKeyBindings(JComponent component, int condition);
}
