package com.mathworks.widgets.desk;

import javax.swing.Action;
import javax.swing.JPanel;

/** Stand-in for the host desktop's DTClientBase: a client panel that keeps its title and context actions. */
public class DTClientBase extends JPanel {
    private String fTitle;
    private Action[] fContextActions = new Action[0];

    public void setTitle(String title) {
        fTitle = title;
    }

    public String getTitle() {
        return fTitle;
    }

    public void setShortTitle(String shortTitle) {
    }

    public void setClientName(String clientName) {
    }

    public void setContextActions(Action[] actions) {
        fContextActions = actions;
    }

    public Action[] getContextActions() {
        return fContextActions;
    }

    public Object getLazyProperty(DTProperty property) {
        return null;
    }
}
