/*
 * Reacts to the end of a MATLAB current-folder change requested by the explorer. A nonzero
 * execution status counts as failure: the returned value is shown in a warning dialog, and the
 * navigation context is moved to MATLAB's actual current folder. On success, a path change
 * notification warning in the returned value brings up the path notification dialog instead.
 */
package com.mathworks.mde.explorer;

import com.mathworks.fileutils.MatlabPath;
import com.mathworks.jmi.CompletionObserver;
import com.mathworks.jmi.Matlab;
import com.mathworks.matlab.api.explorer.FileLocation;
import com.mathworks.mlwidgets.explorer.model.ExplorerResources;
import com.mathworks.mlwidgets.explorer.model.navigation.InvalidLocationException;
import com.mathworks.mlwidgets.explorer.model.navigation.NavigationContext;
import com.mathworks.mlwidgets.help.HelpUtils;
import com.mathworks.mwswing.MJOptionPane;
import com.mathworks.mwswing.WindowUtils;
import com.mathworks.path_api.PathUtils;

import java.util.concurrent.Callable;

public final class MatlabCdOperationObserver implements CompletionObserver {
    private NavigationContext navigationContext;

    public MatlabCdOperationObserver(NavigationContext context) {
        this.navigationContext = context;
    }

    public void completed(int executionIndex, Object returnValue) {
        if (Matlab.getExecutionStatus(executionIndex) != 0) {
            this.showCdErrorDialog(returnValue);
            // Resynchronizes the context so the explorer shows the folder MATLAB actually stayed
            // in after the failed cd.
            this.setContextToPwd();
        } else if (PathUtils.changeNotificationWarningThrown(returnValue)) {
            this.showPathChangeNotificationDialog();
        }

    }

    private void showCdErrorDialog(Object returnValue) {
        MJOptionPane.showMessageDialog(Explorer.getInstance(), returnValue, ExplorerResources.getString("title"), MJOptionPane.WARNING_MESSAGE);
    }

    private void setContextToPwd() {
        try {
            String cwd = MatlabPath.getCWD();
            // An invalid location is ignored, and the context keeps whatever location it already
            // had.
            this.navigationContext.setLocation(new FileLocation(cwd));
        } catch (InvalidLocationException e) {
        }

    }

    private void showPathChangeNotificationDialog() {
        PathUtils.showChangeNotificationDialog(WindowUtils.getFrameForComponent(Explorer.getInstance()), 1, new Callable<String>() {
            public String call() throws Exception {
                return HelpUtils.getMapfileName("matlab", "env_csh");
            }
        });
    }
}
