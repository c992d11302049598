package com.mathworks.mlwidgets.explorer.model.actions;

import com.mathworks.matlab.api.explorer.ActionInput;
import com.mathworks.util.Predicate;

/** Stand-in for the host desktop's ActionPredicate: a test on an action input. */
public interface ActionPredicate extends Predicate<ActionInput> {
}
