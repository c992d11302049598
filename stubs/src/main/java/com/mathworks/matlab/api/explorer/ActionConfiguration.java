package com.mathworks.matlab.api.explorer;

import com.mathworks.util.Converter;
import com.mathworks.util.Predicate;

/** Stand-in for the host desktop's ActionConfiguration. */
public interface ActionConfiguration {
    Predicate<ActionInput> NEVER = null;
    Predicate<ActionInput> ALWAYS = null;
    void setCode(SelectionMode selectionMode, StatusRunnable<ActionInput> statusRunnable);
    void setEnabled(Predicate<ActionInput> predicate);
    void setVisibleOnContextMenu(Predicate<ActionInput> predicate);
    ActionDefinition getDefinition();
    void setSection(MenuSection menuSection);
    void setLabel(Converter<ActionInput, String> converter);
    void setStateChangeNotifier(StateChangeNotifier stateChangeNotifier);
}
