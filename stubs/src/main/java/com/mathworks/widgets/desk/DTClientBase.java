package com.mathworks.widgets.desk;

import javax.swing.Action;
import javax.swing.JPanel;

/** Stand-in for the host desktop's DTClientBase: a client panel that keeps its titles, name and context actions. */
public class DTClientBase extends JPanel {
    private String fTitle;
    private String fShortTitle;
    private String fClientName;
    private Action[] fContextActions = new Action[0];

    public void setTitle(String title) {
        fTitle = title;
    }

    public String getTitle() {
        return fTitle;
    }

    public void setShortTitle(String shortTitle) {
        fShortTitle = shortTitle;
    }

    public void setClientName(String clientName) {
        fClientName = clientName;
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
