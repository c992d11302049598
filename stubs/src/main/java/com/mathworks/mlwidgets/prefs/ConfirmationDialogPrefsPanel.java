package com.mathworks.mlwidgets.prefs;

/** Stand-in for the host desktop's ConfirmationDialogPrefsPanel: holds confirmation dialog items. */
public class ConfirmationDialogPrefsPanel {

    /** A confirmation the user may turn off: its description, preference key and group. */
    public static class DialogItem {
        private final String fDescription;
        private final String fPrefKey;
        private final String fGroup;

        public DialogItem(String description, String prefKey, String group, boolean flag) {
            fDescription = description;
            fPrefKey = prefKey;
            fGroup = group;
        }

        public String getDescription() {
            return fDescription;
        }

        public String getPrefKey() {
            return fPrefKey;
        }

        public String getGroup() {
            return fGroup;
        }
    }
}
