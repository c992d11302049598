package com.mathworks.mlservices;

import com.mathworks.jmi.Matlab;
import com.mathworks.mlwidgets.help.HelpUtils;

import java.awt.Component;

/** Stand-in for the host desktop's MLHelpServices: asks the engine to show a help topic. */
public class MLHelpServices {
    public static void cshDisplayTopic(Component parent, String mapfile, String topic) {
        new Matlab().evalNoOutput(Matlab.formatCall("helpview", mapfile, topic));
    }

    public static String getMapfileName(String product, String name) {
        return HelpUtils.getMapfileName(product, name);
    }
}
