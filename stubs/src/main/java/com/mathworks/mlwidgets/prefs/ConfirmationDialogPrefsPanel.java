package com.mathworks.mlwidgets.prefs;

/** Stand-in for the host desktop's ConfirmationDialogPrefsPanel. */
public class ConfirmationDialogPrefsPanel {

    public static class DialogItem {
        public DialogItem(String string, String string2, String string3, boolean flag) {}
    }
}
