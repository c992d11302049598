package com.mathworks.mlwidgets.prefs;

/** Stand-in for the host desktop's ConfirmationDialogPrefsPanel: holds confirmation dialog items. */
public class ConfirmationDialogPrefsPanel {

    /** A confirmation the user may turn off: its description and preference key. */
    public static class DialogItem {
        private final String fDescription;
        private final String fPrefKey;

        public DialogItem(String description, String prefKey, String group, boolean flag) {
            fDescription = description;
            fPrefKey = prefKey;
        }

        public String getDescription() {
            return fDescription;
        }

        public String getPrefKey() {
            return fPrefKey;
        }
    }
}
