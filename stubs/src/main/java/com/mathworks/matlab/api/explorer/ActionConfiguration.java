package com.mathworks.matlab.api.explorer;

import com.mathworks.util.Converter;
import com.mathworks.util.Predicate;

/** Stand-in for the host desktop's ActionConfiguration: how one provider configures one action. */
public interface ActionConfiguration {
    Predicate<ActionInput> NEVER = input -> false;
    Predicate<ActionInput> ALWAYS = input -> true;
    void setCode(SelectionMode selectionMode, StatusRunnable<ActionInput> code);
    void setEnabled(Predicate<ActionInput> enabled);
    void setVisibleOnContextMenu(Predicate<ActionInput> visible);
    ActionDefinition getDefinition();
    void setSection(MenuSection section);
    void setLabel(Converter<ActionInput, String> label);
    void setStateChangeNotifier(StateChangeNotifier notifier);
}
