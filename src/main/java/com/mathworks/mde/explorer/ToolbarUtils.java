/*
 * Registers explorer toolbars with the desktop toolbar registry and keeps each toolbar's layout in
 * an XML file named "doc_toolbar_" plus the key plus the ending constant, inside the preferences
 * directory. register builds a right-click popup and registers an anonymous registrant. The
 * registrant's initializer applies the saved or default layout without saving, while later
 * registry updates save first and then rebuild. After each rebuild the toolbar is made
 * non-floatable and the popup listener is reattached to the fresh buttons.
 */
package com.mathworks.mde.explorer;

import com.mathworks.explorer.DesktopExplorerAdapter;
import com.mathworks.mlwidgets.explorer.model.ExplorerResources;
import com.mathworks.mwswing.MJAbstractAction;
import com.mathworks.mwswing.MJPopupMenu;
import com.mathworks.mwswing.MJUtilities;
import com.mathworks.mwswing.SimpleDOMParser;
import com.mathworks.mwswing.SimpleElement;
import com.mathworks.services.Prefs;
import com.mathworks.util.Log;
import com.mathworks.util.PlatformInfo;
import com.mathworks.widgets.PickerButton;
import com.mathworks.widgets.desk.DTToolBarConfiguration;
import com.mathworks.widgets.desk.DTToolBarFactory;
import com.mathworks.widgets.desk.DTToolBarInfo;
import com.mathworks.widgets.desk.DTToolBarRegistry;
import com.mathworks.widgets.desk.DTToolSet;
import com.mathworks.xml.XMLUtils;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Helpers for registering explorer toolbars and persisting their configuration.
 */
final class ToolbarUtils {

    /**
     * save and load both build the file name through getConfigFileEnding, so they agree. Changing
     * this suffix makes earlier files unreachable, and loading then falls back to the default
     * configuration.
     */
    private static final String TOOLSTRIP_CONFIG_FILE_ENDING = "_r7.xml";

    private ToolbarUtils() {
        // Utility class
    }

    /**
     * Fix the look of a toolbar.  Ensure the toolbar cannot be dragged around, which
     * causes it to float onto the desktop.
     *
     * @param toolbar The original toolbar
     *
     * @return The modified toolbar, for convenience.
     */
    public static JToolBar fixLook(JToolBar toolbar) {
        toolbar.setFloatable(false);
        return toolbar;
    }

   /**
     * Register a toolbar on the desktop toolbar registry and install a context menu on it.
     *
     * @param info                  The basic metadata describing the toolbar.
     * @param component             The toolbar to place the components in.
     * @param desktopExplorerAdapter The desktop adapter providing the toolbar registry.
     */
    public static void register(final DTToolBarInfo info,
                                             final JToolBar component,
                                             final DesktopExplorerAdapter desktopExplorerAdapter) {
        // One popup is built per registered toolbar and shared by the toolbar and every button
        // that receives the listener.
        final MJPopupMenu popup = new MJPopupMenu();
        popup.add(Explorer.getInstance().getMoveToolbarAction());

        popup.add(new MJAbstractAction(ExplorerResources.getString("toolbar.popup.customize")) {
            @Override
            public void actionPerformed(final ActionEvent e) {
                desktopExplorerAdapter.showToolBarCustomizationPanel(info.getKey());
            }
        });

        final MouseListener contextListener = new MouseAdapter() {
            @Override
            public void mouseReleased(final MouseEvent e) {
                // On a Mac only the MJUtilities right-button test opens the popup; elsewhere
                // Swing's right-button test also counts.
                if (MJUtilities.isRightMouseButton(e) ||
                    (!PlatformInfo.isMacintosh() && SwingUtilities.isRightMouseButton(e))) {
                    popup.show(e.getComponent(), e.getX(), e.getY());
                }
            }
        };

        // The toolbar itself gets the listener here; its buttons get it later through
        // addToComponents after each rebuild.
        component.addMouseListener(contextListener);

        desktopExplorerAdapter.getToolBarRegistry().register(info.getKey(), new DTToolBarRegistry.Registrant() {
            // Holds the configuration last applied, which the registry reads back through
            // getToolBarConfiguration.
            private DTToolBarConfiguration fConfig;

            {
                // This instance initializer runs while the registrant is constructed, before
                // register receives it, so the toolbar is already built from the saved layout.
                // Passing false means loading never writes the file back.
                updateToolbars(false, info.getKey(), ToolbarUtils.load(info.getKey(), info.getToolSet(), info.getDefaultConfig()));
            }

            @Override
            public String getToolBarLabel(String s) {
                // The argument is ignored, so every key gets the label of this toolbar.
                return info.getLabel();
            }

            @Override
            public DTToolBarInfo getToolBarInfo(final String key) {
                return info;
            }

            @Override
            public DTToolBarConfiguration getToolBarConfiguration(String key) {
                return fConfig;
            }

            // Updates arriving through this method are persisted before the toolbar is rebuilt.
            public void updateToolBars(final String key, final DTToolBarConfiguration config) {
                updateToolbars(true, key, config);
            }

            // The order is store, optionally save, rebuild, fix look, then reattach listeners. The
            // last two steps run after the rebuild so that they reach the components the rebuild
            // produced.
            public void updateToolbars(final boolean save, final String key, final DTToolBarConfiguration config) {
                fConfig = config;

                if (save) {
                    ToolbarUtils.save(info, fConfig);
                }

                DTToolBarFactory.udpateToolBar(component, info.getToolSet(), fConfig, Explorer.getInstance());

                ToolbarUtils.fixLook(component);
                ToolbarUtils.addToComponents(component, contextListener);
            }
        });
    }

    /**
     * Walks only direct children, recursing into PickerButtons to reach their inner buttons; other
     * component types get no listener. Removing the listener first keeps repeated rebuilds from
     * stacking duplicate listeners on the same button.
     */
    static void addToComponents(JComponent parent, MouseListener listener) {
        for (int i = 0; i < parent.getComponentCount(); i++) {
            Component next = parent.getComponent(i);
            next.removeMouseListener(listener);
            if (next instanceof JButton) {
                next.addMouseListener(listener);
            } else if (next instanceof PickerButton) {
                addToComponents((JComponent) next, listener);
            }
        }
    }

    /**
     * Writes the configuration as UTF-8 XML. Any failure is logged and swallowed, so callers
     * continue with the in-memory configuration even when nothing was written.
     */
    public static void save(DTToolBarInfo info,
                            DTToolBarConfiguration config) {
        OutputStreamWriter writer = null;
        try {

           // For example, a key of "main" gives doc_toolbar_main_r7.xml in the property directory,
           // which is the same name that load builds.
           File f = new File(new File(Prefs.getPropertyDirectory()), "doc_toolbar_" + info.getKey() + getConfigFileEnding());
           FileOutputStream output = new FileOutputStream(f);
           DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
           DocumentBuilder builder = factory.newDocumentBuilder();

           Document doc = builder.newDocument();
           Element documentRoot = config.toXML(doc, null);
           doc.appendChild(documentRoot);

           writer = new OutputStreamWriter(output, "utf-8");
           XMLUtils.serializeXML(doc, writer, "utf-8");
           output.close();
        } catch (Exception e) {
            Log.logException(e);
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    // Don't care
                }
            }
        }
    }

    /**
     * Maps a toolbar key to its file name and returns the stored configuration, reconciled against
     * the tool set, or the default configuration.
     */
    static DTToolBarConfiguration load(String id,
                                       final DTToolSet set,
                                       DTToolBarConfiguration defaultConfiguration) {
        final String name = "doc_toolbar_" + id + getConfigFileEnding();
        return read(name, set, defaultConfiguration);
    }

    private static DTToolBarConfiguration read(final String id,
                                               final DTToolSet set, DTToolBarConfiguration defaultConfiguration) {
        File f = new File(Prefs.getPropertyDirectory(), id);
        BufferedReader reader = null;
        // A missing file returns the default configuration without touching the disk.
        if (f.exists()) {
            try {
                FileInputStream input = new FileInputStream(f);
                reader = new BufferedReader(new InputStreamReader(input, "utf-8"));

                SimpleDOMParser builder = new SimpleDOMParser();
                SimpleElement rootElement = builder.parse(reader);
                DTToolBarConfiguration result = new DTToolBarConfiguration(rootElement);
                // The parsed layout is reconciled with the current tool set and the default
                // configuration before it is returned.
                result = DTToolBarFactory.reconcile(set, result, defaultConfiguration);
                input.close();
                return result;
            } catch (Exception e) {
                // Any read, parse or reconcile failure silently yields the default configuration,
                // and nothing is logged.
                return defaultConfiguration;
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                        // Don't care
                    }
                }
            }
        } else {
            return defaultConfiguration;
        }
    }

    private static String getConfigFileEnding() {
        return TOOLSTRIP_CONFIG_FILE_ENDING;
    }
}
