/*
 * Shows the variables of one MAT file as a grouping table in the explorer's detail area. The
 * constructor starts an asynchronous load through MATFileDetailPanelData and keeps the returned
 * Status. The table is first seeded with the variables already collected, then receives each later
 * one through a change listener as an ADD transaction. Double-click or the "open-selection" key
 * binding passes the selected names to MATFiles.load. Dragging or copying rows exports
 * file-variable references plus a comma-separated name list, and dropping a simple variable list
 * with no target row saves those variables into the file.
 */
package com.mathworks.explorer;

import com.mathworks.matlab.api.explorer.DetailPanel;
import com.mathworks.matlab.api.explorer.FileSystemEntry;
import com.mathworks.matlab.api.explorer.Status;
import com.mathworks.mlwidgets.explorer.extensions.matlab.MATFileUtils;
import com.mathworks.mlwidgets.explorer.extensions.matlab.Variable;
import com.mathworks.mlwidgets.explorer.model.ExplorerResources;
import com.mathworks.mlwidgets.explorer.util.MLFileSystemUtils;
import com.mathworks.mlwidgets.workspace.util.WorkspaceIcon;
import com.mathworks.mwswing.MInputMap;
import com.mathworks.mwswing.MJAbstractAction;
import com.mathworks.mwswing.MouseUtils;
import com.mathworks.mwswing.datatransfer.MJTransferable;
import com.mathworks.services.binding.MatlabKeyBindings;
import com.mathworks.util.Converter;
import com.mathworks.util.ResolutionUtils;
import com.mathworks.widgets.datatransfer.MATFileVariableReference;
import com.mathworks.widgets.datatransfer.MLDataFlavor;
import com.mathworks.widgets.datatransfer.SimpleVariableDefinition;
import com.mathworks.widgets.grouptable.Group;
import com.mathworks.widgets.grouptable.GroupingMode;
import com.mathworks.widgets.grouptable.GroupingTable;
import com.mathworks.widgets.grouptable.GroupingTableColumn;
import com.mathworks.widgets.grouptable.GroupingTableConfiguration;
import com.mathworks.widgets.grouptable.GroupingTableModel;
import com.mathworks.widgets.grouptable.GroupingTablePair;
import com.mathworks.widgets.grouptable.GroupingTableTransaction;
import com.mathworks.widgets.grouptable.GroupingTableUtils;
import com.mathworks.widgets.grouptable.RightClickSelectionHandler;
import com.mathworks.widgets.grouptable.transfer.ReceiveHandler;
import com.mathworks.widgets.grouptable.transfer.SendHandler;
import com.mathworks.widgets.grouptable.transfer.Transfer;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.ActionMap;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * DetailPanel whose content component is built once in the constructor; getLoadStatus reports the
 * load started there.
 */
public final class MATFileDetailPanel implements DetailPanel {
    /**
     * Header icon edge in pixels: 16 passed through ResolutionUtils.scaleSize. The width equals
     * the height, so the icon is square.
     */
    public static final int HEADER_ICON_HEIGHT = ResolutionUtils.scaleSize(16);
    public static final int HEADER_ICON_WIDTH = HEADER_ICON_HEIGHT;
    private final FileSystemEntry fFile;
    private final MATFileDetailPanelData fData;
    private final Status fStatus;
    private JComponent fContent;

    /**
     * fData must exist before createTablePanel runs, because that method registers a listener on
     * it and reads its variables. The load is started first, and its Status is kept for
     * getLoadStatus.
     */
    public MATFileDetailPanel(FileSystemEntry file) {
        this.fFile = file;
        this.fData = new MATFileDetailPanelData(this.fFile);
        this.fStatus = this.fData.startLoading();
        this.fContent = this.createTablePanel();
    }

    /**
     * Builds the variable table. It has three columns (type icon, name, value) with grouping by
     * type, and a transfer handler bound to the file on disk. It is seeded from fData and kept
     * current by a listener, loads on double-click or key binding, and has cut, copy and paste
     * removed from its inherited actions.
     */
    private JComponent createTablePanel() {
        GroupingTableColumn<Variable> nameColumn = new GroupingTableColumn<>("name", ExplorerResources.getString("matprovider.variable.name"), true, new Converter<Variable, String>() {
            public String convert(Variable x) {
                return x.getName();
            }
        });
        GroupingTableColumn<Variable> valueColumn = new GroupingTableColumn<>("value", ExplorerResources.getString("matprovider.variable.value"), true, new Converter<Variable, String>() {
            public String convert(Variable x) {
                return x.getSimpleValue();
            }
        });
        // Grouping mode passed to the icon column below; generateDirectGrouping puts variables
        // whose getType strings are equal into one group.
        GroupingMode<Variable> groupingMode = new GroupingMode<Variable>() {
            public String getKey() {
                return "icon";
            }

            public String getName() {
                return ExplorerResources.getString("matprovider.variable.type");
            }

            public List<Group<Variable>> getGroups(List<Variable> x) {
                return GroupingTableUtils.generateDirectGrouping(x, new Converter<Variable, String>() {
                    public String convert(Variable x) {
                        return x.getType();
                    }
                });
            }
        };
        // The header shows the generated gray grid icon and each cell shows WorkspaceIcon for the
        // variable's type. Sorting compares type strings, so type "cell" sorts before "double".
        GroupingTableColumn<Variable> iconColumn = new GroupingTableColumn<>("icon", ExplorerResources.getString("matprovider.variable.icon"), true, Icon.class, MATFileDetailPanel.createGrayWorkspaceIcon(), new Converter<Variable, Icon>() {
            public Icon convert(Variable x) {
                return WorkspaceIcon.getIcon(x.getType());
            }
        }, null, new Comparator<Variable>() {
            public int compare(Variable x, Variable y) {
                return x.getType().compareTo(y.getType());
            }
        }, groupingMode);
        List<GroupingTableColumn<Variable>> columns = Arrays.asList(iconColumn, nameColumn, valueColumn);
        // Empty: no column pairs are configured.
        List<GroupingTablePair<Variable>> pairs = new Vector<>();
        GroupingTableConfiguration<Variable> defaultConfiguration = new GroupingTableConfiguration<>(columns, pairs);
        // Fixes the icon column at 22 pixels scaled for resolution, a little wider than the
        // 16-pixel header icon.
        defaultConfiguration.setFixedColumnSize(iconColumn, ResolutionUtils.scaleSize(22));
        final GroupingTableModel<Variable> model = new GroupingTableModel<>(defaultConfiguration, null);
        final GroupingTable<Variable> table = new GroupingTable<>(model);
        // The handler works on a java.io.File built from the entry's location string, and the same
        // object serves as both send and receive handler.
        File actualFile = new File(this.fFile.getLocation().toString());
        MATFileDetailPanel.MATFileTransferHandler handler = new MATFileDetailPanel.MATFileTransferHandler(actualFile, table);
        table.setIndent(0);
        table.addSendHandler(handler);
        table.addReceiveHandler(handler);
        RightClickSelectionHandler rightClickHandler = new RightClickSelectionHandler(table);
        // The ChangeEvent source is the Variable that addAndNotifyOnEDT just appended, so the cast
        // holds. Each such variable is added to the model as a single-item ADD transaction.
        this.fData.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                Variable newVariable = (Variable)e.getSource();
                GroupingTableTransaction<Variable> transaction = new GroupingTableTransaction<>();
                transaction.add(GroupingTableTransaction.Type.ADD, newVariable);
                model.change(transaction);
            }
        });
        // Seeds the model with the variables fData had collected up to now, in one batched ADD
        // transaction. getVariables returns a copy and asserts it is on the event dispatch thread.
        // With no variables yet, an empty transaction is applied.
        GroupingTableTransaction<Variable> transaction = new GroupingTableTransaction<>();
        Iterator<Variable> variableIter = this.fData.getVariables().iterator();

        while(variableIter.hasNext()) {
            Variable next = variableIter.next();
            transaction.add(GroupingTableTransaction.Type.ADD, next);
        }

        model.change(transaction);
        table.setShowGrid(false);
        table.setAddedToClient();
        // Shared by double-click and the "open-selection" binding. It resolves a MATLAB-accessible
        // entry for the file and passes its path with the selected variable names to
        // MATFiles.load. On IOException the action returns without loading.
        final MJAbstractAction loadAction = new MJAbstractAction(ExplorerResources.getString("matmenu.load.simple")) {
            public void actionPerformed(ActionEvent e) {
                try {
                    FileSystemEntry matlabAccessible = MLFileSystemUtils.getMatlabAccessibleEntry(MATFileDetailPanel.this.fFile);
                    File simpleFile = new File(matlabAccessible.getLocation().toString());
                    MATFiles.load(simpleFile, MATFileUtils.getNames(table.getSelectedItems()));
                } catch (IOException iox) {
                    return;
                }

            }
        };
        // Runs the load action with a null event, which actionPerformed never reads.
        table.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                if (MouseUtils.isDoubleClickEvent(e)) {
                    loadAction.actionPerformed(null);
                }

            }
        });
        // The original map becomes the parent, so bindings not overridden here still work.
        InputMap originalInputMap = table.getInputMap(JComponent.WHEN_FOCUSED);
        MInputMap newInputMap = new MInputMap();
        newInputMap.setParent(originalInputMap);
        // Registers the action with the shared MatlabKeyBindings manager under the "Explorer"
        // context. The same action is then put into the table's ActionMap under "open-selection",
        // so the input map's entry for that name resolves to it.
        MatlabKeyBindings.getManager().addKeyBindingAndActionInfo("Explorer", "open-selection", loadAction);
        ActionMap actionMap = table.getActionMap();
        actionMap.put("open-selection", loadAction);
        // Asks the manager to add the "open-selection" bindings to the new map. Installing that
        // map as WHEN_FOCUSED makes them apply while the table has focus.
        MatlabKeyBindings.getManager().addKeyBindings("Explorer", "open-selection", newInputMap);
        table.setInputMap(JComponent.WHEN_FOCUSED, newInputMap);
        this.removeCutCopyPasteActions(actionMap);
        return table;
    }

    /**
     * Works on the parent of the given action map, where Swing looks up keys the map itself lacks,
     * so "cut", "copy" and "paste" no longer resolve through it. A parent must exist, or remove is
     * called on null.
     */
    private void removeCutCopyPasteActions(ActionMap actionMap) {
        ActionMap parentActionMap = actionMap.getParent();
        parentActionMap.remove("cut");
        parentActionMap.remove("copy");
        parentActionMap.remove("paste");
    }

    public JComponent getComponent() {
        return this.fContent;
    }

    public Status getLoadStatus() {
        return this.fStatus;
    }

    public boolean isScrollBarNeeded() {
        return true;
    }

    /**
     * Draws a gray square outline split into four cells by a vertical and a horizontal midline.
     * The image is TYPE_INT_ARGB, so everything outside the lines stays transparent. With a height
     * of 16, the outline spans 0..15 and both midlines sit at 8.
     */
    private static Icon createGrayWorkspaceIcon() {
        BufferedImage image = new BufferedImage(HEADER_ICON_WIDTH, HEADER_ICON_HEIGHT, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g2d = (Graphics2D)image.getGraphics();
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g2d.setColor(new Color(100, 100, 102));
        g2d.draw(new Rectangle2D.Double(0.0D, 0.0D, HEADER_ICON_WIDTH - 1, HEADER_ICON_HEIGHT - 1));
        int h2 = HEADER_ICON_HEIGHT / 2;
        int w2 = HEADER_ICON_WIDTH / 2;
        g2d.draw(new Line2D.Double(w2, 0.0D, w2, HEADER_ICON_HEIGHT - 1));
        g2d.draw(new Line2D.Double(0.0D, h2, HEADER_ICON_WIDTH - 1, h2));
        return new ImageIcon(image);
    }

    /**
     * Handles both ends of drag and drop for the table. As sender it exports copies of variables
     * as references into fFile; as receiver it saves dropped simple variable lists into fFile.
     * fParent is the owner passed to the overwrite confirmation and to the save call.
     */
    private static class MATFileTransferHandler implements SendHandler<Variable>, ReceiveHandler<Variable> {
        private final File fFile;
        private final Component fParent;

        MATFileTransferHandler(File file, Component parent) {
            this.fFile = file;
            this.fParent = parent;
        }

        /**
         * Every selection may be sent, including an empty one.
         */
        public boolean accept(List<Variable> data) {
            return true;
        }

        /**
         * Sends are always copies: move is neither the default nor supported.
         */
        public boolean moveByDefault() {
            return false;
        }

        public boolean supportsMove() {
            return false;
        }

        public boolean supportsCopy() {
            return true;
        }

        /**
         * Returns one Transferable combining two forms: a StringSelection of the joined names, and
         * a MAT-reference list that pairs fFile with each variable name in selection order.
         */
        public Transferable wrap(GroupingTable<Variable> variableGroupingTable, List<Variable> data, boolean move) {
            List<MATFileVariableReference> list = new Vector<>();
            Iterator<Variable> dataIter = data.iterator();

            while(dataIter.hasNext()) {
                Variable next = dataIter.next();
                list.add(new MATFileVariableReference(this.fFile, next.getName()));
            }

            StringBuilder text = new StringBuilder();
            Iterator<Variable> listIter = data.iterator();

            // Names are joined with ", ", so variables a, b and c give "a, b, c".
            while(listIter.hasNext()) {
                text.append(listIter.next().getName());
                if (listIter.hasNext()) {
                    text.append(", ");
                }
            }

            return MJTransferable.getCombinedTransferable(new Transferable[]{new StringSelection(text.toString()), MLDataFlavor.encodeMatReferenceListFlavor(list.toArray(new MATFileVariableReference[list.size()]))});
        }

        /**
         * A drop is accepted only when there is no target variable and the data offers the simple
         * variable list flavor, whatever the paste flag.
         */
        public boolean accept(Variable target, Transfer data, boolean paste) {
            return target == null && data.isDataFlavorAvailable(MLDataFlavor.simpleVariableListFlavor);
        }

        public boolean shouldForceCopy(Transfer data) {
            return false;
        }

        /**
         * The assert restates what accept requires. The dropped names are saved into fFile only
         * after confirmOverwriteFileIfNecessary returns true. The result is COMPLETED whether or
         * not anything was saved, including when the flavor is absent.
         */
        public Status transfer(GroupingTable<Variable> variableGroupingTable, Variable target, Transfer data, boolean move, boolean external, boolean explicit) {
            assert target == null;

            if (data.isDataFlavorAvailable(MLDataFlavor.simpleVariableListFlavor)) {
                List<SimpleVariableDefinition> variables = this.getTransferList(data);
                if (MATFileUtils.confirmOverwriteFileIfNecessary(this.fParent, variables, this.fFile)) {
                    MATFiles.save(this.fParent, this.fFile, MATFileUtils.getVariableNames(variables), false);
                }
            }

            return Status.COMPLETED;
        }

        private List<SimpleVariableDefinition> getTransferList(Transfer data) {
            return data.getTransferList(MLDataFlavor.simpleVariableListFlavor);
        }
    }
}
