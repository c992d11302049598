package com.mathworks.mlwidgets.explorer.model.actions;

import com.mathworks.jmi.Matlab;
import com.mathworks.matlab.api.explorer.ActionConfiguration;
import com.mathworks.matlab.api.explorer.ActionDefinition;
import com.mathworks.matlab.api.explorer.ActionInput;
import com.mathworks.matlab.api.explorer.ActionProvider;
import com.mathworks.matlab.api.explorer.ActionRegistry;
import com.mathworks.matlab.api.explorer.CoreActionID;
import com.mathworks.matlab.api.explorer.CoreMenuSectionID;
import com.mathworks.matlab.api.explorer.FileLocation;
import com.mathworks.matlab.api.explorer.FileSystemEntry;
import com.mathworks.matlab.api.explorer.MenuSection;
import com.mathworks.matlab.api.explorer.SearchCriteria;
import com.mathworks.matlab.api.explorer.SelectionMode;
import com.mathworks.matlab.api.explorer.StateChangeNotifier;
import com.mathworks.matlab.api.explorer.Status;
import com.mathworks.matlab.api.explorer.StatusRunnable;
import com.mathworks.mde.find.FindFilesLauncher;
import com.mathworks.mlwidgets.explorer.model.navigation.InvalidLocationException;
import com.mathworks.mlwidgets.explorer.model.navigation.NavigationListener;
import com.mathworks.mlwidgets.explorer.model.realfs.RealFileSystem;
import com.mathworks.mlwidgets.explorer.widgets.table.FileTable;
import com.mathworks.mwswing.MJAbstractAction;
import com.mathworks.mwswing.MJUtilities;
import com.mathworks.util.Converter;
import com.mathworks.util.Predicate;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.TransferHandler;

/** Stand-in for the host desktop's ActionManager: the file table's actions as the providers configure them. */
public class ActionManager {
    private static final Map<CoreActionID, ActionDefinition> sCore = new EnumMap<>(CoreActionID.class);

    static {
        String[] core = {
            "open|Open|OPEN", "openAsText|Open as Text|OPEN", "openOutside|Open Outside|OPEN",
            "importData|Import Data...|FILE", "viewHelp|View Help|OPEN", "run|Run|OPEN",
            "cdToLocation|Open Containing Folder|NAVIGATION", "back|Back|NAVIGATION", "backNoText|\u2190|NAVIGATION",
            "forward|Forward|NAVIGATION", "forwardNoText|\u2192|NAVIGATION", "upOneLevel|Up One Level|NAVIGATION",
            "upOneLevelNoText|\u2191|NAVIGATION",
            "addSelectedFoldersToPath|Add to Path > Selected Folders|PATH",
            "addSelectedFoldersRecursive|Add to Path > Selected Folders and Subfolders|PATH",
            "addContainingFolderToPath|Add to Path > Containing Folder|PATH",
            "addCurrentFolderToPath|Add to Path > Current Folder|PATH",
            "removeSelectedFoldersFromPath|Remove from Path > Selected Folders|PATH",
            "removeSelectedFoldersRecursive|Remove from Path > Selected Folders and Subfolders|PATH",
            "removeContainingFolderFromPath|Remove from Path > Containing Folder|PATH",
            "removeCurrentFolderFromPath|Remove from Path > Current Folder|PATH",
            "copy|Copy|FILE", "paste|Paste|FILE", "delete|Delete|FILE", "newFolder|New Folder|FILE",
            "FindinFiles|Find Files...|FILE"};
        for (CoreActionID id : CoreActionID.values()) {
            String[] parts = core[id.ordinal()].split("\\|");
            sCore.put(id, new ActionDefinition(parts[0], CoreMenuSection.valueOf(parts[2]).getSection(), parts[1]));
        }
    }

    private final FileTable fTable;
    private final Map<String, Act> fActions = new HashMap<>();
    private final List<Act> fOrder = new ArrayList<>();

    public ActionManager(String name, FileTable table, List<ActionProvider> providers) {
        fTable = table;
        for (ActionDefinition definition : sCore.values()) {
            act(definition);
        }
        setCoreCode();
        for (ActionProvider provider : providers) {
            provider.configureActions(new Registry(provider));
        }
        Runnable later = () -> MJUtilities.runOnEventDispatchThread(this::refresh);
        Set<StateChangeNotifier> notifiers = new HashSet<>();
        for (Act act : fOrder) {
            for (Config config : act.fConfigs) {
                if (config.fNotifier != null && notifiers.add(config.fNotifier)) {
                    config.fNotifier.install(e -> later.run());
                }
            }
        }
        table.addSelectionListener(selection -> refresh());
        table.getContext().addNavigationListener(new NavigationListener() {
            public void navigationChange(FileLocation from, FileLocation to) {
                later.run();
            }

            public void searchStarted(SearchCriteria criteria) {
                later.run();
            }

            public void searchEnded() {
                later.run();
            }
        });
        refresh();
    }

    private Act act(ActionDefinition definition) {
        return fActions.computeIfAbsent(definition.getId(), id -> {
            Act act = new Act(definition);
            fOrder.add(act);
            return act;
        });
    }

    private void core(CoreActionID id, SelectionMode mode, StatusRunnable<ActionInput> code) {
        new Config(null, fActions.get(sCore.get(id).getId())).setCode(mode, code);
    }

    private void setCoreCode() {
        core(CoreActionID.OPEN, SelectionMode.EXPLICIT_MULTIPLE_SELECTION, in -> {
            for (FileSystemEntry entry : in.getSelection()) {
                if (entry.isFolder()) {
                    try {
                        fTable.getContext().setLocation(entry.getLocation());
                    } catch (InvalidLocationException x) {
                        return Status.error();
                    }
                } else {
                    new Matlab().evalNoOutput(Matlab.formatCall("open", entry.getLocation().toString()));
                }
            }
            return Status.COMPLETED;
        });
        core(CoreActionID.OPEN_AS_TEXT, SelectionMode.EXPLICIT_MULTIPLE_SELECTION, engine("edit"));
        core(CoreActionID.OPEN_OUTSIDE_MATLAB, SelectionMode.EXPLICIT_MULTIPLE_SELECTION, in -> {
            try {
                for (FileSystemEntry entry : in.getSelection()) {
                    java.awt.Desktop.getDesktop().open(entry.getLocation().toFile());
                }
            } catch (IOException | RuntimeException x) {
                return Status.error();
            }
            return Status.COMPLETED;
        });
        core(CoreActionID.IMPORT_DATA, SelectionMode.EXPLICIT_SINGLE_FILE_SELECTION, engine("uiimport"));
        core(CoreActionID.NEW_FOLDER, SelectionMode.NOT_SELECTION_SENSITIVE, in -> {
            File folder = new File(in.getLocation().getLocation().toFile(), "New Folder");
            for (int i = 2; folder.exists(); i++) {
                folder = new File(folder.getParentFile(), "New Folder " + i);
            }
            try {
                Files.createDirectory(folder.toPath());
            } catch (IOException x) {
                return Status.error();
            }
            FileSystemEntry entry = RealFileSystem.getEntry(folder);
            fTable.continueAfterPendingTransactions(() -> fTable.renameNewFile(entry, null));
            return Status.COMPLETED;
        });
        core(CoreActionID.COPY, SelectionMode.EXPLICIT_MULTIPLE_SELECTION, in -> {
            fTable.getTransferHandler().exportToClipboard(fTable, clipboard(), TransferHandler.COPY);
            return Status.COMPLETED;
        });
        core(CoreActionID.PASTE, SelectionMode.NOT_SELECTION_SENSITIVE, in -> {
            fTable.getTransferHandler().importData(new TransferHandler.TransferSupport(fTable, clipboard().getContents(null)));
            return Status.COMPLETED;
        });
        core(CoreActionID.DELETE, SelectionMode.EXPLICIT_MULTIPLE_SELECTION, in -> {
            try {
                for (FileSystemEntry entry : in.getSelection()) {
                    Files.delete(entry.getLocation().toFile().toPath());
                }
            } catch (IOException x) {
                return Status.error();
            }
            return Status.COMPLETED;
        });
        core(CoreActionID.FIND_FILES, SelectionMode.NOT_SELECTION_SENSITIVE, in -> {
            FindFilesLauncher.launch();
            return Status.COMPLETED;
        });
        // The Reports menu's one report: the engine's code report on the folder.
        Act report = act(new ActionDefinition("codeAnalyzerReport", CoreMenuSection.REPORTS.getSection(), "Code Analyzer Report"));
        new Config(null, report).setCode(SelectionMode.NOT_SELECTION_SENSITIVE, in -> {
            new Matlab().evalNoOutput(Matlab.formatCall("mlintrpt", in.getLocation().getLocation().toString(), "dir"));
            return Status.COMPLETED;
        });
    }

    /** Sends function('file') to the engine for each selected file. */
    private static StatusRunnable<ActionInput> engine(String function) {
        return in -> {
            for (FileSystemEntry entry : in.getSelection()) {
                new Matlab().evalNoOutput(Matlab.formatCall(function, entry.getLocation().toString()));
            }
            return Status.COMPLETED;
        };
    }

    private static Clipboard clipboard() {
        return Toolkit.getDefaultToolkit().getSystemClipboard();
    }

    /** Re-evaluates every action's enabled state and label for the table's current selection. */
    public void refresh() {
        Input in = new Input();
        for (Act act : fOrder) {
            act.setEnabled(act.isEnabled(in));
            act.putValue(Action.NAME, act.label(in));
        }
    }

    /** The actions shown on the context menu for the current selection, a null between sections. */
    public List<Action> getContextMenuActions() {
        refresh();
        Input in = new Input();
        Map<MenuSection, List<Action>> sections = new LinkedHashMap<>();
        for (Act act : fOrder) {
            Predicate<ActionInput> visible = act.resolve(in, c -> c.fVisible);
            if (act.code(in) != null && (visible == null || visible.accept(in))) {
                sections.computeIfAbsent(act.section(in), s -> new ArrayList<>()).add(act);
            }
        }
        List<Action> result = new ArrayList<>();
        for (List<Action> section : sections.values()) {
            if (!result.isEmpty()) {
                result.add(null);
            }
            result.addAll(section);
        }
        return result;
    }

    public Map<String, MJAbstractAction> getActionsAllowedOnToolbar() {
        Map<String, MJAbstractAction> result = new LinkedHashMap<>();
        fOrder.forEach(act -> result.put(act.fDefinition.getToolbarId(), act));
        return result;
    }

    public ActionDefinition getActionDefinition(CoreActionID id) {
        return sCore.get(id);
    }

    public MJAbstractAction getAction(CoreActionID id) {
        return fActions.get(sCore.get(id).getId());
    }

    public MenuSection getMenuSection(CoreMenuSectionID id) {
        return CoreMenuSection.valueOf(id.name()).getSection();
    }

    public List<MJAbstractAction> getActions(CoreMenuSectionID id) {
        Input in = new Input();
        List<MJAbstractAction> result = new ArrayList<>();
        for (Act act : fOrder) {
            if (act.section(in) == getMenuSection(id)) {
                result.add(act);
            }
        }
        return result;
    }

    /** The input of an action: the table's selection and folder. */
    private final class Input implements TableActionInput {
        private final List<FileSystemEntry> fSelection = fTable.getSelectedItems();
        private final FileSystemEntry fLocation = fTable.getContext().getLocationEntry();

        public FileTable getTable() {
            return fTable;
        }

        public List<FileSystemEntry> getSelection() {
            return fSelection;
        }

        public JComponent getComponent() {
            return fTable;
        }

        public FileSystemEntry getLocation() {
            return fLocation;
        }
    }

    /** One action with the configurations the providers gave it, in provider order. */
    private final class Act extends MJAbstractAction {
        final ActionDefinition fDefinition;
        final List<Config> fConfigs = new ArrayList<>();
        SelectionMode fMode;

        Act(ActionDefinition definition) {
            super(definition.getLabel());
            fDefinition = definition;
        }

        /** The attribute of the last configuration that set it and whose provider applies. */
        <V> V resolve(ActionInput in, Function<Config, V> attribute) {
            List<FileSystemEntry> entries = in.getSelection().isEmpty() || fMode == SelectionMode.NOT_SELECTION_SENSITIVE
                    ? Collections.singletonList(in.getLocation()) : in.getSelection();
            for (int i = fConfigs.size() - 1; i >= 0; i--) {
                Config config = fConfigs.get(i);
                V value = attribute.apply(config);
                if (value != null && (config.fProvider == null || entries.stream().allMatch(config.fProvider::isApplicable))) {
                    return value;
                }
            }
            return null;
        }

        boolean isEnabled(ActionInput in) {
            Config code = code(in);
            Predicate<ActionInput> enabled = resolve(in, c -> c.fEnabled);
            int size = in.getSelection().size();
            return code != null
                    && (code.fMode == SelectionMode.NOT_SELECTION_SENSITIVE || size > 0)
                    && (code.fMode != SelectionMode.EXPLICIT_SINGLE_FILE_SELECTION || size == 1)
                    && (enabled == null || enabled.accept(in));
        }

        String label(ActionInput in) {
            Converter<ActionInput, String> converter = resolve(in, c -> c.fLabel);
            String label = converter == null ? null : converter.convert(in);
            return label == null ? fDefinition.getLabel() : label;
        }

        MenuSection section(ActionInput in) {
            MenuSection section = resolve(in, c -> c.fSection);
            return section == null ? fDefinition.getSection() : section;
        }

        Config code(ActionInput in) {
            return resolve(in, c -> c.fCode == null ? null : c);
        }

        /** Runs the code for the current input when the action is enabled for it. */
        public void actionPerformed(ActionEvent event) {
            Input in = new Input();
            if (isEnabled(in)) {
                code(in).fCode.run(in);
            }
        }
    }

    /** What one provider (null for the core) set on one action. */
    private static final class Config implements ActionConfiguration {
        final ActionProvider fProvider;
        final Act fAct;
        SelectionMode fMode;
        StatusRunnable<ActionInput> fCode;
        Predicate<ActionInput> fEnabled;
        Predicate<ActionInput> fVisible;
        Converter<ActionInput, String> fLabel;
        MenuSection fSection;
        StateChangeNotifier fNotifier;

        Config(ActionProvider provider, Act act) {
            fProvider = provider;
            fAct = act;
            act.fConfigs.add(this);
        }

        public void setCode(SelectionMode mode, StatusRunnable<ActionInput> code) {
            fMode = mode;
            fCode = code;
            fAct.fMode = mode;
        }

        public void setEnabled(Predicate<ActionInput> enabled) {
            fEnabled = enabled;
        }

        public void setVisibleOnContextMenu(Predicate<ActionInput> visible) {
            fVisible = visible;
        }

        public ActionDefinition getDefinition() {
            return fAct.fDefinition;
        }

        public void setSection(MenuSection section) {
            fSection = section;
        }

        public void setLabel(Converter<ActionInput, String> label) {
            fLabel = label;
        }

        public void setStateChangeNotifier(StateChangeNotifier notifier) {
            fNotifier = notifier;
        }
    }

    /** The registry one provider configures its actions through. */
    private final class Registry implements ActionRegistry {
        private final ActionProvider fProvider;
        private final Map<Act, Config> fConfigs = new HashMap<>();

        Registry(ActionProvider provider) {
            fProvider = provider;
        }

        public ActionConfiguration getAction(CoreActionID id) {
            return defineAction(sCore.get(id));
        }

        public ActionConfiguration defineAction(ActionDefinition definition) {
            return fConfigs.computeIfAbsent(act(definition), a -> new Config(fProvider, a));
        }

        public void setActionPosition(ActionDefinition before, ActionDefinition after) {
            Act moved = act(after);
            fOrder.remove(moved);
            fOrder.add(fOrder.indexOf(act(before)) + 1, moved);
        }

        public MenuSection getMenuSection(CoreMenuSectionID id) {
            return ActionManager.this.getMenuSection(id);
        }
    }
}
