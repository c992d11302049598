package com.mathworks.mlwidgets.explorer.util;

import com.mathworks.matlab.api.explorer.FileLocation;
import com.mathworks.matlab.api.explorer.FileSystem;
import com.mathworks.matlab.api.explorer.FileSystemTransaction;
import com.mathworks.matlab.api.explorer.NewFileTemplate;
import com.mathworks.mlwidgets.explorer.widgets.table.FileTable;
import com.mathworks.mwswing.MJAbstractAction;

import java.awt.event.ActionEvent;
import java.util.List;

/** Stand-in for the host desktop's MenuUtils: the New File menu's choices (one empty script). */
public class MenuUtils {
    public static List<MJAbstractAction> getNewFileOptions(FileTable table) {
        NewFileTemplate script = new NewFileTemplate() {
            public String getName() {
                return "Script";
            }

            public String getDefaultFileName(FileSystem system, FileLocation folder) {
                return "untitled.m";
            }

            public void writeDefaultContent(FileSystemTransaction transaction, FileLocation file) {
            }
        };
        return List.of(new MJAbstractAction(script.getName()) {
            public void actionPerformed(ActionEvent event) {
                UiFileSystemUtils.createNewFile(script, table.getContext().getSystem(), table.getContext().getLocation(),
                        entry -> table.continueAfterPendingTransactions(() -> table.renameNewFile(entry, script)), x -> { });
            }
        });
    }
}
