/*
 * Builds and maintains the current-folder toolbar. The constructor fills a tool set with the
 * address bar, a browse action and each toolbar-allowed action not on an exclusion list. It then
 * makes a default layout of back, forward, up, browse and address, and creates, restyles and
 * registers the Swing toolbar. addActionToToolbar later inserts one id into the visible layout,
 * saves that layout and rebuilds the existing toolbar component on the Swing event thread.
 */
package com.mathworks.mde.explorer;

import com.mathworks.common.icons.DocumentIcon;
import com.mathworks.explorer.DesktopExplorerAdapter;
import com.mathworks.matlab.api.explorer.CoreActionID;
import com.mathworks.mlwidgets.explorer.model.ExplorerResources;
import com.mathworks.mlwidgets.explorer.model.actions.ActionManager;
import com.mathworks.mlwidgets.explorer.widgets.buttons.BrowseAction;
import com.mathworks.mwswing.MJAbstractAction;
import com.mathworks.widgets.desk.DTToolBarConfiguration;
import com.mathworks.widgets.desk.DTToolBarFactory;
import com.mathworks.widgets.desk.DTToolBarInfo;
import com.mathworks.widgets.desk.DTToolSet;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.JToolBar;
import javax.swing.SwingUtilities;

final class ExplorerToolbar {
   private final JToolBar fComponent;
   private final String fCustomizationPanelKey;
   private final DesktopExplorerAdapter desktopExplorerAdapter;
   private final DTToolBarInfo fDTToolBarInfo;
   /**
    * Action keys left out of the tool set even when the action manager allows them on toolbars, so
    * the tool set never offers them.
    */
   private static final List<String> DO_NOT_ADD = new ArrayList<String>();

   static {
      DO_NOT_ADD.add("context.delete");
      DO_NOT_ADD.add("context.cut");
      DO_NOT_ADD.add("context.copy");
      DO_NOT_ADD.add("context.paste");
      DO_NOT_ADD.add("context.FindinFiles");
   }

   ExplorerToolbar(ActionManager actionManager, String customizationPanelKey, DesktopExplorerAdapter desktopExplorerAdapter) {
      fCustomizationPanelKey = customizationPanelKey;
      this.desktopExplorerAdapter = desktopExplorerAdapter;
      DTToolSet toolSet = new DTToolSet();
      toolSet.add("cwd.address", ExplorerResources.getString("toolbar.address"), Explorer.getInstance().getAddressBar().getComponent(), DocumentIcon.ADDRESS_BAR.getIcon());
      toolSet.add("cwd.browse", new BrowseAction());
      Map<String, MJAbstractAction> actions = actionManager.getActionsAllowedOnToolbar();

      for (Map.Entry<String, MJAbstractAction> entry : actions.entrySet()) {
         if (!DO_NOT_ADD.contains(entry.getKey())) {
            toolSet.add(entry.getKey(), entry.getValue());
         }
      }

      // Default visible order, left to right: back, forward and up (their no-text variants), then
      // browse, then the address bar.
      List<String> visibleKeys = new Vector<String>();
      visibleKeys.add(actionManager.getActionDefinition(CoreActionID.BACK_NO_TEXT).getToolbarId());
      visibleKeys.add(actionManager.getActionDefinition(CoreActionID.FORWARD_NO_TEXT).getToolbarId());
      visibleKeys.add(actionManager.getActionDefinition(CoreActionID.UP_ONE_LEVEL_NO_TEXT).getToolbarId());
      visibleKeys.add("cwd.browse");
      visibleKeys.add("cwd.address");
      DTToolBarConfiguration defaultConfig = new DTToolBarConfiguration(visibleKeys);
      this.fDTToolBarInfo = new DTToolBarInfo(fCustomizationPanelKey, ExplorerResources.getString("toolbar.cwd.label"), toolSet, defaultConfig);
      // The component returned by fixLook is the one stored and registered.
      this.fComponent = ToolbarUtils.fixLook(DTToolBarFactory.createToolBar(this.fDTToolBarInfo, defaultConfig, Explorer.getInstance()));
      ToolbarUtils.register(this.fDTToolBarInfo, this.fComponent, desktopExplorerAdapter);
   }

   private DTToolBarInfo getToolBarInfo() {
      return this.fDTToolBarInfo;
   }

   /**
    * Starts from the layout registered under "documents.cwd", or the default layout when none is
    * registered, and returns early when the id is already visible.
    */
   public void addActionToToolbar(final String id) {
      DTToolBarConfiguration currentConfiguration = this.desktopExplorerAdapter.getToolBarRegistry().getToolBarConfiguration("documents.cwd");
      DTToolBarInfo toolBarInfo = this.getToolBarInfo();
      List<String> visibleKeys;
      if (currentConfiguration != null) {
         visibleKeys = currentConfiguration.getModifiableVisibleKeys();
      } else {
         visibleKeys = toolBarInfo.getDefaultConfig().getModifiableVisibleKeys();
      }

      // Already on the toolbar: nothing to do
      for (String keyID : visibleKeys) {
         // Matching is by substring, so an id counts as present if any visible key contains it;
         // for example, an id of "cwd" would match "cwd.browse".
         if (keyID.contains(id)) {
            return;
         }
      }

      DTToolBarConfiguration updatedConfiguration = this.updateConfiguration(visibleKeys, id);
      this.refreshToolbar(updatedConfiguration, toolBarInfo);
   }

   /**
    * Inserts the id, saves the new layout and returns it for the refresh. Example: with five
    * visible keys ending in cwd.browse, cwd.address, indexOf gives 4, so the id lands at index 4,
    * between cwd.browse and cwd.address.
    */
   private DTToolBarConfiguration updateConfiguration(List<String> visibleKeys, String id) {
      DTToolBarInfo toolBarInfo = this.getToolBarInfo();
      // New actions go just before the address bar, or last when "cwd.address" is not in the list.
      int cwdWidgetLocation = visibleKeys.indexOf("cwd.address");
      visibleKeys.add(cwdWidgetLocation < 0 ? visibleKeys.size() : cwdWidgetLocation, id);
      DTToolBarConfiguration updatedConfiguration = new DTToolBarConfiguration(visibleKeys);
      ToolbarUtils.save(toolBarInfo, updatedConfiguration);
      return updatedConfiguration;
   }

   /**
    * Deferred with invokeLater so the component is rebuilt on the Swing event thread; the caller
    * returns before the redraw happens.
    */
   private void refreshToolbar(final DTToolBarConfiguration configuration, final DTToolBarInfo info) {
      SwingUtilities.invokeLater(new Runnable() {
         public void run() {
            DTToolBarFactory.udpateToolBar(ExplorerToolbar.this.fComponent, info.getToolSet(), configuration, Explorer.getInstance());
            // Restyling is repeated after every rebuild, as in the constructor.
            ToolbarUtils.fixLook(ExplorerToolbar.this.fComponent);
         }
      });
   }

   public JToolBar getComponent() {
      return this.fComponent;
   }

   public String getCustomizationPanelKey() {
      return this.fCustomizationPanelKey;
   }
}
