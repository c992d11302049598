/*
 * Builds and runs the desktop's current-folder browser: a file table, an address bar with search,
 * a detail viewer and a toolbar, all driven by one NavigationContext over a virtual file system.
 * Only one Explorer exists; it is created through createInstance or getInstance, which need a
 * DesktopExplorerAdapter to be stored first. The constructor wires navigation listeners that keep
 * the browser and MATLAB's working folder in step, using fSuppressCdReaction so a cd is not echoed
 * back. Starting or ending a search swaps the table between two column configurations on the event
 * dispatch thread, and fCurrentConfiguration records which one is showing.
 */
package com.mathworks.mde.explorer;

import com.mathworks.cfbutils.NativeCfb;
import com.mathworks.explorer.DesktopExplorerAdapter;
import com.mathworks.explorer.KeyBindingProvider;
import com.mathworks.explorer.VariableTransferHandler;
import com.mathworks.fileutils.MatlabPath;
import com.mathworks.matlab.api.explorer.ActionProvider;
import com.mathworks.matlab.api.explorer.AutoMounter;
import com.mathworks.matlab.api.explorer.CoreActionID;
import com.mathworks.matlab.api.explorer.CoreMenuSectionID;
import com.mathworks.matlab.api.explorer.ExtensionRegistry;
import com.mathworks.matlab.api.explorer.FileLocation;
import com.mathworks.matlab.api.explorer.FileSystemEntry;
import com.mathworks.matlab.api.explorer.SearchCriteria;
import com.mathworks.mde.find.FindFilesLauncher;
import com.mathworks.mlservices.MLHelpServices;
import com.mathworks.mlwidgets.explorer.DetailViewer;
import com.mathworks.mlwidgets.explorer.ExplorerSplitPane;
import com.mathworks.mlwidgets.explorer.ExplorerSplitPanePrefs;
import com.mathworks.mlwidgets.explorer.SourceControlManager;
import com.mathworks.mlwidgets.explorer.SplitPaneTop;
import com.mathworks.mlwidgets.explorer.extensions.basic.FileTransferHandler;
import com.mathworks.mlwidgets.explorer.model.ExplorerExtensionRegistry;
import com.mathworks.mlwidgets.explorer.model.ExplorerPrefs;
import com.mathworks.mlwidgets.explorer.model.ExplorerResources;
import com.mathworks.mlwidgets.explorer.model.MatlabPathModel;
import com.mathworks.mlwidgets.explorer.model.actions.ActionManager;
import com.mathworks.mlwidgets.explorer.model.editorfs.EditorFileSystem;
import com.mathworks.mlwidgets.explorer.model.navigation.InvalidLocationException;
import com.mathworks.mlwidgets.explorer.model.navigation.NavigationContext;
import com.mathworks.mlwidgets.explorer.model.navigation.NavigationHistory;
import com.mathworks.mlwidgets.explorer.model.navigation.NavigationListener;
import com.mathworks.mlwidgets.explorer.model.overlayfs.OverlayFileSystem;
import com.mathworks.mlwidgets.explorer.model.realfs.RealFileSystem;
import com.mathworks.mlwidgets.explorer.model.table.DateColumn;
import com.mathworks.mlwidgets.explorer.model.table.DescriptionAttribute;
import com.mathworks.mlwidgets.explorer.model.table.ExplorerTableConfigurationSerializer;
import com.mathworks.mlwidgets.explorer.model.table.FileSystemExpansionProvider;
import com.mathworks.mlwidgets.explorer.model.table.FileSystemExpansionProviderProvider;
import com.mathworks.mlwidgets.explorer.model.table.IconColumn;
import com.mathworks.mlwidgets.explorer.model.table.LocationAffordance;
import com.mathworks.mlwidgets.explorer.model.table.LocationColumn;
import com.mathworks.mlwidgets.explorer.model.table.NameColumn;
import com.mathworks.mlwidgets.explorer.model.table.PathAffordance;
import com.mathworks.mlwidgets.explorer.model.table.SizeColumn;
import com.mathworks.mlwidgets.explorer.model.table.TypeColumn;
import com.mathworks.mlwidgets.explorer.model.vfs.VirtualFileSystem;
import com.mathworks.mlwidgets.explorer.util.MLFileSystemUtils;
import com.mathworks.mlwidgets.explorer.util.MenuUtils;
import com.mathworks.mlwidgets.explorer.util.PrefUtils;
import com.mathworks.mlwidgets.explorer.widgets.address.AddressBar;
import com.mathworks.mlwidgets.explorer.widgets.address.AddressBarMode;
import com.mathworks.mlwidgets.explorer.widgets.address.TitleChangeListener;
import com.mathworks.mlwidgets.explorer.widgets.table.FileTable;
import com.mathworks.mwswing.MJAbstractAction;
import com.mathworks.mwswing.MJMenu;
import com.mathworks.mwswing.MJMenuItem;
import com.mathworks.mwswing.MJPanel;
import com.mathworks.mwswing.MJScrollPane;
import com.mathworks.mwswing.MJSplitPane;
import com.mathworks.mwswing.MJUtilities;
import com.mathworks.mwswing.PopupMenuCustomizer;
import com.mathworks.mwswing.table.ListColorUtils;
import com.mathworks.services.settings.SettingAdapter;
import com.mathworks.services.settings.SettingChangeEvent;
import com.mathworks.services.settings.SettingException;
import com.mathworks.services.settings.SettingLevel;
import com.mathworks.toolstrip.factory.ContextTargetingManager;
import com.mathworks.util.PlatformInfo;
import com.mathworks.util.Predicate;
import com.mathworks.util.RequestFilter;
import com.mathworks.util.ResolutionUtils;
import com.mathworks.widgets.FocusTraversalPolicyBuilder;
import com.mathworks.widgets.WorkMonitor;
import com.mathworks.widgets.desk.DTClientAdapter;
import com.mathworks.widgets.desk.DTClientBase;
import com.mathworks.widgets.desk.DTClientEvent;
import com.mathworks.widgets.desk.DTMenuMergeTag;
import com.mathworks.widgets.desk.DTProperty;
import com.mathworks.widgets.desk.DTWindowCloser;
import com.mathworks.widgets.grouptable.ColumnActions;
import com.mathworks.widgets.grouptable.ExpansionProvider;
import com.mathworks.widgets.grouptable.GroupingTableColumn;
import com.mathworks.widgets.grouptable.GroupingTableConfiguration;
import com.mathworks.widgets.grouptable.GroupingTablePair;
import com.mathworks.widgets.grouptable.GroupingTableSelectionListener;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.table.JTableHeader;

/**
 * Integrates the {@link FileTable} with the {@link AddressBar}.
 */
public class Explorer extends DTClientBase {

    public static final String NAME = "Current Directory";
    /**
     * Localized window title, read once from the desktop resource bundle when the class is
     * initialized; it is the key under which PrefUtils manages fonts for the table and detail
     * viewer.
     */
    public static final String I18N_NAME = ResourceBundle.getBundle("com.mathworks.mde.desk.resources.RES_Desktop").getString("title.CurrentDirectory");
    /**
     * Key passed to ExplorerToolbar; buildAddressBar later reads it back through
     * getCustomizationPanelKey to open the toolbar customization panel.
     */
    private static final String CUSTOMIZATION_PANEL_KEY = "documents.cwd";
    /**
     * High-contrast state seen by the last paint, shared by all instances; paint compares it with
     * the current state to notice a switch.
     */
    private static boolean sIsHighContrast;

    private final FileTable fTable;
    private final ExplorerSplitPane fSplitPane;
    private final DetailViewer fDetailViewer;
    private final AddressBar fAddressBar;
    private final WorkMonitor fWorkMonitor;
    private final NavigationContext fContext;
    private final ExplorerToolbar fToolbar;
    private ActionManager fActionManager;
    private MoveToolbarAction fMoveToolbarAction;
    /**
     * Location of a navigation that MATLAB's own cd caused; set just before the context moves and
     * cleared by the next navigation, so at most one navigation goes without a cd call.
     */
    private FileLocation fSuppressCdReaction;
    /**
     * Column configuration used while browsing a folder; switchConfiguration results overwrite it
     * each time the table enters search mode.
     */
    private GroupingTableConfiguration<FileSystemEntry> fNonSearchConfiguration;
    /**
     * Column configuration used for search results; overwritten with the switchConfiguration
     * result when a search ends.
     */
    private GroupingTableConfiguration<FileSystemEntry> fSearchConfiguration;
    /**
     * The configuration now in the table, always the same object as one of the two fields above;
     * isInSearchMode and the path affordance read it.
     */
    private GroupingTableConfiguration<FileSystemEntry> fCurrentConfiguration;

    /**
     * Set inside the constructor, before any wiring, so the singleton is recorded as soon as
     * construction starts.
     */
    private static Explorer sInstance = null; // static unique instance
    /**
     * Static, so every listener and action that reads it at run time sees the latest adapter given
     * to createInstance or setDesktopExplorerAdapter.
     */
    private static DesktopExplorerAdapter desktopExplorerAdapter = null;

    /**
     * Builds the whole browser once; listeners need fContext and fTable, so the context is made
     * first and the table and configurations before the path affordance, source control and focus
     * setup that use them.
     */
    private Explorer(DesktopExplorerAdapter desktopExplorerAdapter) {
        sInstance = this;
        Explorer.desktopExplorerAdapter = desktopExplorerAdapter;
        setName(NAME);
        // The same registry supplies auto-mounters here and action providers in
        // buildActionManager.
        final ExtensionRegistry extensions = ExplorerExtensionRegistry.getInstance();
        // Editor buffers are overlaid on the real file system.
        VirtualFileSystem fileSystem = new VirtualFileSystem(new OverlayFileSystem(
                RealFileSystem.getInstance(),
                EditorFileSystem.getInstance(),
                EditorFileSystem.getInstance().getDirtyPredicate()
        ));
        // Mounters are added before the context is built, so the starting location is resolved
        // with them in place.
        for (AutoMounter mounter : extensions.getAutoMounters()) {
            fileSystem.addAutoMounter(mounter);
        }
        // Starts at the native current folder, or MATLAB's working folder if that one is invalid.
        fContext = createNavigationContext(extensions, fileSystem);
        SourceControlManager.initSourceControlManager();
        // Registers the configuration-switch listener now; its callbacks touch fTable and the
        // configurations only later, on the event dispatch thread, after the constructor has set
        // them.
        this.switchTableConfigurationOnSearchOrEnd(); /*
         * switchTableConfigurationOnSearchOrEnd() = Switch the
         * GroupingTableConfiguration when we change between a search and a
         * non-search
         */
        fWorkMonitor = buildWorkMonitor(this);
        // The address bar shares the context and work monitor with the table, so both show the
        // same location and busy state.
        fAddressBar = buildAddressBar(fContext, fWorkMonitor);
        // Two separate configurations are built, each with its own columns, expansion provider and
        // saved preferences; the table starts with the non-search one.
        fNonSearchConfiguration = buildTableConfiguration(fContext, false);
        fSearchConfiguration = buildTableConfiguration(fContext, true);
        fCurrentConfiguration = fNonSearchConfiguration;
        fTable = buildTable(fContext, fWorkMonitor, fNonSearchConfiguration);
        // Both the table and its header show the wait cursor while the monitor reports work.
        fWorkMonitor.registerComponentForWaitCursor(fTable);
        fWorkMonitor.registerComponentForWaitCursor(fTable.getTableHeader());
        // Built only for its side effects: it registers a settings listener and queues the first
        // check of the path affordance preference.
        new PathAffordanceAdapter();
        fActionManager = buildActionManager(fTable);
        MJScrollPane tableScroller = buildTableScroller(fTable);
        tableScroller.setName("CFBScrollableFileList");
        SplitPaneTop topPanel = new SplitPaneTop(tableScroller);
        // Source control is told about the non-search configuration and the top panel before it
        // checks the starting folder on the next line.
        SourceControlManager.setConfiguration(fNonSearchConfiguration, fTable, topPanel);
        SourceControlManager.checkForSourceControl(fContext.getLocation().toFile());
        // One preferences object keyed "Documents" is shared by the split pane and the detail
        // viewer so both read and store the same divider settings.
        ExplorerSplitPanePrefs prefs = new ExplorerSplitPanePrefs("Documents");
        fSplitPane = new ExplorerSplitPane(prefs);
        fDetailViewer = buildDetailViewer(fSplitPane.getComponent(), fTable, prefs);

        // Configure the split pane.
        fSplitPane.setTop(topPanel);
        fSplitPane.setDetailViewer(fDetailViewer);

        /* Register the components for automatic font management. */
        PrefUtils.manageFonts(fDetailViewer.getComponent(), I18N_NAME);
        PrefUtils.manageFonts(this.getTable(), I18N_NAME);

        /* Register the components for automatic text color management. */
        PrefUtils.manageTextColor(fDetailViewer.getComponent());
        PrefUtils.manageTextColor(this.getTable());

        /* Register the components for automatic background color management. */
        PrefUtils.manageBackgroundColor(fDetailViewer.getComponent());
        PrefUtils.manageBackgroundColor(this.getTable());

        // These three register navigation listeners; the first two together keep MATLAB's cd and
        // the browser location in step without looping.
        navigateDocumentContextOnCd();
        cdOnDocumentContextNavigation();
        clearSearchBoxOnSearchEnd();

        // Registers the shutdown step that stops file system monitoring.
        stopFileSystemMonitoringOnShutdown();
        this.setLayout(new BorderLayout());
        // The toolbar uses the action manager built above, so actions added later by
        // refreshActionManager are not part of this toolbar.
        this.fToolbar = new ExplorerToolbar(fActionManager, CUSTOMIZATION_PANEL_KEY, desktopExplorerAdapter);

        // We want the toolbar NORTH, always.
        this.add(fToolbar.getComponent(), BorderLayout.NORTH);

        this.add(fSplitPane.getComponent(), BorderLayout.CENTER);

        /* Prepare the context actions for display. */
        final Action copyAction = fActionManager.getAction(CoreActionID.COPY);
        // Copy, paste and delete are tagged with desktop menu-merge names so the desktop routes
        // its own copy, paste and delete commands to them while this client is active.
        final Action pasteAction = fActionManager.getAction(CoreActionID.PASTE);
        final Action deleteAction = fActionManager.getAction(CoreActionID.DELETE);
        ContextTargetingManager.setToolName(copyAction, DTMenuMergeTag.COPY.toString());
        ContextTargetingManager.setToolName(pasteAction, DTMenuMergeTag.PASTE.toString());
        ContextTargetingManager.setToolName(deleteAction, DTMenuMergeTag.DELETE.toString());
        this.setContextActions(new Action[]{
            copyAction,
            pasteAction,
            deleteAction
        });
        // The address bar reports title changes, such as a new folder name, and the window title
        // follows.
        fAddressBar.addUpdateTitleListener(new TitleChangeListener() {
            public void updateTitle(String title) {
                Explorer.this.setTitle(title);
            }
        });
        // Run after every component is added, because the focus order depends on whether the
        // address bar is inside this component.
        setupFocus();

        // The title from ExplorerResources is used for both the short and full title until the
        // address bar sends its own.
        final String title = ExplorerResources.getString("title");
        this.setShortTitle(title);
        this.setTitle(title);

        setClientName(NAME);

        // Remember the initial high-contrast state.
        sIsHighContrast = MJUtilities.isHighContrast();

        // Make the searchbox unavailable until the explorer window is opened.
        fAddressBar.setSearchEnabled(false);
        // The search box is enabled only while the desktop reports this client as open, and
        // disabled again when it closes.
        desktopExplorerAdapter.addClientListener(NAME, new DTClientAdapter() {
            @Override
            public void clientOpened(final DTClientEvent e) {
                fAddressBar.setSearchEnabled(true);
            }

            @Override
            public void clientClosed(DTClientEvent e) {
                fAddressBar.setSearchEnabled(false);
            }
        });
    }

    /**
     * Returns the single instance, creating it from the stored adapter on first use; with no
     * adapter stored it throws IllegalStateException instead of building one.
     */
    public synchronized static Explorer getInstance() {
        if (sInstance == null) {
            if (desktopExplorerAdapter == null) {
                throw new IllegalStateException("createInstance or setDesktopExplorerAdapter must be called before getInstance");
            }
            return createInstance(desktopExplorerAdapter);
        } else {
            return sInstance;
        }
    }

    /**
     * Package-private check used by createInstance; synchronized like the other static accessors
     * so it agrees with them.
     */
    static synchronized boolean hasInstance() {
        return (sInstance != null);
    }

    /**
     * Stores the adapter even if an instance already exists, then builds the instance only the
     * first time; later calls return the existing one.
     */
    public synchronized static Explorer createInstance(final DesktopExplorerAdapter desktopExplorerAdapter) {
        Explorer.desktopExplorerAdapter = desktopExplorerAdapter;
        if (!hasInstance()) {
            sInstance = new Explorer(Explorer.desktopExplorerAdapter);
        }
        return sInstance;
    }

    /**
     * Lets callers store the adapter in advance so that a later getInstance can create the
     * instance.
     */
    public synchronized static void setDesktopExplorerAdapter(final DesktopExplorerAdapter desktopExplorerAdapter) {
        Explorer.desktopExplorerAdapter = desktopExplorerAdapter;
    }

    /**
     * Tries the native current folder first, case-corrected; if the context rejects it with
     * InvalidLocationException, falls back to MATLAB's working folder.
     */
    public static NavigationContext createNavigationContext(ExtensionRegistry extensions, VirtualFileSystem fileSystem) {
        NavigationContext context;
        try {
            context = new NavigationContext(fileSystem, extensions, new FileLocation(MLFileSystemUtils.getCaseCorrectFile(NativeCfb.getCurrentDirectory())));
        } catch (final InvalidLocationException x) {
            // Our current directory is not valid - fall back to the MATLAB CWD.
            context = getNavigationContextUsingMatlabPath(extensions, fileSystem);
        }
        return context;
    }

    /**
     * Second attempt using MATLAB's CWD, case-corrected; if this location is also rejected there
     * is no further fallback and an IllegalStateException wraps the cause.
     */
    private static NavigationContext getNavigationContextUsingMatlabPath(ExtensionRegistry extensions, VirtualFileSystem fileSystem) {
        NavigationContext context;
        try {
            context = new NavigationContext(fileSystem, extensions, new FileLocation(MLFileSystemUtils.getCaseCorrectFile(MatlabPath.getCWD())));
        } catch (InvalidLocationException e) {
            throw new IllegalStateException("User home directory is not a valid directory", e);
        }
        return context;
    }

    /**
     * Builds the detail viewer, which shows the first selected file of the table.
     */
    private static DetailViewer buildDetailViewer(final MJSplitPane splitPane, final FileTable table, ExplorerSplitPanePrefs prefs) {
        // The viewer is given the split pane, the table and the shared preferences; the listeners
        // below decide which file it shows.
        final DetailViewer viewer = new DetailViewer(splitPane, table, prefs);
        viewer.getComponent().setName("DetailViewer");
        viewer.getComponent().getAccessibleContext().setAccessibleName(ExplorerResources.getString("title"));
        // Any folder change, search start or search end clears the viewer, since the previous
        // selection is no longer in the table.
        table.getContext().addNavigationListener(new NavigationListener() {
            public void navigationChange(FileLocation oldLocation, FileLocation newLocation) {
                viewer.setFile(null);
            }

            public void searchStarted(SearchCriteria searchCriteria) {
                viewer.setFile(null);
            }

            public void searchEnded() {
                viewer.setFile(null);
            }
        });
        // Only the first selected entry is shown; selecting three files shows the first of them,
        // and an empty selection clears the viewer.
        table.addSelectionListener(new GroupingTableSelectionListener<FileSystemEntry>() {
            public void valueChanged(List<FileSystemEntry> selectedValues) {
                if (!selectedValues.isEmpty()) {
                    viewer.setFile(selectedValues.get(0));
                } else {
                    viewer.setFile(null);
                }
            }
        });
        return viewer;
    }

    /**
     * Builds one column configuration; the flag picks the column set and which group of
     * ExplorerPrefs settings stores grouping, sorting, visibility, order, size and open/closed
     * groups.
     */
    private static GroupingTableConfiguration<FileSystemEntry> buildTableConfiguration(NavigationContext context, boolean forSearchResults) {
        List<GroupingTablePair<FileSystemEntry>> pairs;
        List<GroupingTableColumn<FileSystemEntry>> columns;
        ExplorerTableConfigurationSerializer serializer;
        pairs = new Vector<GroupingTablePair<FileSystemEntry>>();

        /* create expansion provider */
        FileSystemExpansionProvider expansionProvider = new FileSystemExpansionProvider(context);

        /* initialize column objects */
        GroupingTableColumn<FileSystemEntry> iconColumn = new IconColumn(expansionProvider).getColumn();
        GroupingTableColumn<FileSystemEntry> nameColumn = new NameColumn(expansionProvider).getColumn();
        // The status column comes from SourceControlManager, so the same column object appears in
        // both configurations.
        GroupingTableColumn<FileSystemEntry> statusColumn = SourceControlManager.getStatusColumn();

        // Search results add a location column between status and type, giving seven columns
        // instead of six.
        if (forSearchResults) { /* searching mode */
            columns = Arrays.asList(
                    iconColumn,
                    nameColumn,
                    new SizeColumn(expansionProvider).getColumn(),
                    new DateColumn(expansionProvider).getColumn(),
                    statusColumn,
                    new LocationColumn().getColumn(),
                    new TypeColumn(expansionProvider).getColumn());

            // Search mode reads and writes the LastSearch settings, so search layouts are kept
            // apart from folder layouts.
            serializer = new ExplorerTableConfigurationSerializer(ExplorerPrefs.LastSearchGroupColumn,
                    ExplorerPrefs.LastSearchGroupMode,
                    ExplorerPrefs.LastSearchSortColumn,
                    ExplorerPrefs.LastSearchSortDescending,
                    ExplorerPrefs.LastSearchVisibleColumns,
                    ExplorerPrefs.LastSearchColumnOrder,
                    ExplorerPrefs.LastSearchColumnSizes,
                    ExplorerPrefs.LastSearchOpenGroups,
                    ExplorerPrefs.LastSearchClosedGroups);
        } else { /* non searching mode */
            columns = Arrays.asList(
                    iconColumn,
                    nameColumn,
                    new SizeColumn(expansionProvider).getColumn(),
                    new DateColumn(expansionProvider).getColumn(),
                    statusColumn,
                    new TypeColumn(expansionProvider).getColumn());

            /* clear a saved sort by the status column */
            try {
                // A folder sort by the status column saved at user level is removed, with its
                // direction, each time the folder configuration is built, so the folder view never
                // starts sorted by status.
                if (ExplorerPrefs.LastFolderSortColumn.get().equals("status")) {
                    ExplorerPrefs.LastFolderSortColumn.unset(SettingLevel.USER);
                    ExplorerPrefs.LastFolderSortDescending.unset(SettingLevel.USER);
                }
            } catch (SettingException ex) {
                // A settings failure here is only printed; the configuration is still built with
                // whatever is saved.
                ex.printStackTrace();
            }

            serializer = new ExplorerTableConfigurationSerializer(ExplorerPrefs.LastFolderGroupColumn,
                    ExplorerPrefs.LastFolderGroupMode,
                    ExplorerPrefs.LastFolderSortColumn,
                    ExplorerPrefs.LastFolderSortDescending,
                    ExplorerPrefs.LastFolderVisibleColumns,
                    ExplorerPrefs.LastFolderColumnOrder,
                    ExplorerPrefs.LastFolderColumnSizes,
                    ExplorerPrefs.LastFolderOpenGroups,
                    ExplorerPrefs.LastFolderClosedGroups);
        }

        /* add icon column pairings */
        for (GroupingTableColumn<FileSystemEntry> next : columns) {
            // Every column except the icon column is paired with the icon column; six search
            // columns give six pairs and the five non-icon folder columns give five.
            if (!next.equals(iconColumn)) {
                pairs.add(new GroupingTablePair<FileSystemEntry>(iconColumn, next));
            }
        }

        /* build the configuration */
        GroupingTableConfiguration<FileSystemEntry> gtc = new GroupingTableConfiguration<FileSystemEntry>(columns,
                nameColumn,
                Arrays.asList(new DescriptionAttribute(expansionProvider)),
                pairs,
                serializer,
                2);

        /* register expansion provider */
        gtc.addExpansionProvider(expansionProvider);

        /* column sizes */
        gtc.setFixedColumnSize(iconColumn, ResolutionUtils.scaleSize(40));
        // The icon column gets a fixed width of 40 scaled by ResolutionUtils; status gets the same
        // width only if its width is not already fixed.
        gtc.setColumnSizeIfNotFixed(statusColumn, ResolutionUtils.scaleSize(40));
        // DirectoryVsFileSeparator is set as the pre-sorter, applied before the column sort.
        gtc.setPreSorter(new DirectoryVsFileSeparator());

        // The location affordance is built with true for folder browsing and false for search
        // results.
        gtc.addAffordance(new LocationAffordance(!forSearchResults));

        /*
         * average width estimates per column
         */
        gtc.setAverageWidthEstimate("name", ResolutionUtils.scaleSize(200));
        gtc.setAverageWidthEstimate("modified", ResolutionUtils.scaleSize(120));
        gtc.setAverageWidthEstimate("type", ResolutionUtils.scaleSize(120));
        gtc.setAverageWidthEstimate("size", ResolutionUtils.scaleSize(56));
        gtc.setAverageWidthEstimate("location", ResolutionUtils.scaleSize(270));
        gtc.setAverageWidthEstimate("description", ResolutionUtils.scaleSize(270));

        return gtc;
    }

    private static FileTable buildTable(final NavigationContext context, WorkMonitor workMonitor, GroupingTableConfiguration<FileSystemEntry> defaultConfiguration) {
        // Handed to the table so it can open the Find Files tool when needed.
        Runnable findInvoker = new Runnable() {
            public void run() {
                FindFilesLauncher.launch();
            }
        };

        /* build file table */
        FileTable table = new FileTable(context, workMonitor, findInvoker, defaultConfiguration);
        // Applies the shared list colors, then turns on vertical grid lines.
        ListColorUtils.setupForList(table);
        table.setShowVerticalLines(true);

        /* register transfer handlers */
        FileTransferHandler handler = new FileTransferHandler(context);
        table.addSendHandler(handler);
        table.addReceiveHandler(handler);
        table.addReceiveHandler(new VariableTransferHandler(context));

        table.setName("DocumentTable");
        // Scales the table's current left margin rather than setting a fixed one.
        table.setLeftMargin(ResolutionUtils.scaleSize(table.getLeftMargin()));
        table.getAccessibleContext().setAccessibleName(ExplorerResources.getString("title"));
        return table;
    }

    /**
     * Installs key bindings, active while the table has focus, for each provider that also
     * implements KeyBindingProvider, then builds a manager over all providers and attaches it to
     * the table.
     */
    private static ActionManager buildActionManager(FileTable table) {
        ExtensionRegistry extensions = ExplorerExtensionRegistry.getInstance();
        /* install key bindings for actions */
        for (ActionProvider provider : extensions.getActionProviders()) {
            if (provider instanceof KeyBindingProvider) {
                ((KeyBindingProvider) provider).installKeyBindings(table, JComponent.WHEN_FOCUSED);
            }
        }
        ActionManager manager = new ActionManager("Explorer", table, extensions.getActionProviders());
        table.setActionManager(manager);
        return manager;
    }

    /**
     * Rebuilds the action manager from the currently registered action providers.
     */
    public static void refreshActionManager() {
        // Rebuilds from the providers registered now; buildActionManager also attaches the new
        // manager to the table, and the field is updated for later context menus.
        Explorer explorer = Explorer.getInstance();
        explorer.setActionManager(buildActionManager(explorer.getTable()));
    }

    private void setActionManager(ActionManager actionManager) {
        fActionManager = actionManager;
    }

    /**
     * Windows classic appearance keeps the default scroller; other appearances get one without
     * borders and, on the Mac, a filled header corner.
     */
    private static MJScrollPane buildTableScroller(final FileTable table) {
        /*
         * Classic appearance uses the standard table scroller.
         */
        if (PlatformInfo.isWindowsClassicAppearance()) {
            return new MJScrollPane(table);
        }

        /* build table scroller */
        MJScrollPane tableScroller = new MJScrollPane(table) {
            public void setBorder(Border x) {
                super.setBorder(null);
            }
        };
        tableScroller.setBorder(null);
        tableScroller.setViewportBorder(null);

        /* fill in top-right corner with table header renderer */
        if (PlatformInfo.isMacintosh()) {
            // A header renderer component made for empty text, row -1 and column 0, is made
            // non-opaque and placed in the upper-right corner so the area above the vertical
            // scroll bar looks like part of the header.
            Component c = new JTableHeader().getDefaultRenderer().getTableCellRendererComponent(null, "", false, false, -1, 0);
            ((JComponent) c).setOpaque(false);
            MJPanel jp = new MJPanel(new BorderLayout(0, 0));
            jp.add(c, BorderLayout.CENTER);
            tableScroller.setCorner(JScrollPane.UPPER_RIGHT_CORNER, jp);
        }
        return tableScroller;
    }

    /**
     * The component passed here is the Explorer itself; each monitor state change sets the wait or
     * default cursor and repaints.
     */
    private static WorkMonitor buildWorkMonitor(final Component waitCursorComponent) {
        final WorkMonitor monitor = new WorkMonitor();
        monitor.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                if (monitor.shouldUseWaitCursor()) {
                    waitCursorComponent.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                } else {
                    waitCursorComponent.setCursor(Cursor.getDefaultCursor());
                }
                waitCursorComponent.repaint();
            }
        });
        return monitor;
    }

    /**
     * Returns the first FileSystemExpansionProvider registered on the configuration, or null when
     * there is none.
     */
    private static FileSystemExpansionProvider getFileSystemExpansionProvider(GroupingTableConfiguration<FileSystemEntry> configuration) {
        for (ExpansionProvider<FileSystemEntry> provider : configuration.getExpansionProviders()) {
            if (provider instanceof FileSystemExpansionProvider) {
                return (FileSystemExpansionProvider) provider;
            }
        }
        return null;
    }

    /**
     * Cleanup stuff for shutdown.
     */
    private void stopFileSystemMonitoringOnShutdown() {
        // The cleanup runs in canClose, which always returns true, so this closer never blocks
        // shutdown; close has nothing left to do.
        desktopExplorerAdapter.addMatlabThreadCloser(new DTWindowCloser() {
            public boolean canClose() {
                RealFileSystem.stopPassiveMonitoring();
                MLFileSystemUtils.releaseAllMatlabAccessibleEntries();
                return true;
            }

            public void close() {
            }
        });
    }

    /**
     * Invoke the current folder browser.
     * The current folder browser will open if it's closed.
     */
    public static void invoke() {
        // The client is added on the event dispatch thread, so getInstance may build the whole
        // Swing tree there on first use.
        MJUtilities.runOnEventDispatchThread(new Runnable() {
            public void run() {
                desktopExplorerAdapter.addClient(Explorer.getInstance(), NAME);
            }
        });
    }

    /**
     * Public so the title listener and callers outside the desktop package can set the title.
     */
    public void setTitle(String title) {
        super.setTitle(title);
    }

    /**
     * Builds an address bar for the specified navigation context.
     */
    private AddressBar buildAddressBar(final NavigationContext context, WorkMonitor workMonitor) {
        // Navigation history is kept in ExplorerPrefs, with its size limit also read from
        // preferences.
        NavigationHistory history = new NavigationHistory(context, ExplorerPrefs.History, ExplorerPrefs.HistorySize);
        final AddressBar addressBar = new AddressBar(
                context, history, workMonitor,
                Arrays.asList(AddressBarMode.values()),
                new PopupMenuCustomizer() {
            public void customize(JPopupMenu popup) {
                popup.addSeparator();
                popup.add(new MJAbstractAction(ExplorerResources.getString("csh.addressbar")) {
                    public void actionPerformed(ActionEvent e) {
                        MLHelpServices.cshDisplayTopic(Explorer.getInstance(), MLHelpServices.getMapfileName("matlab", "matlab_env_csh"), "matlab_env_filebrowser_navigation");
                    }
                });
                popup.addSeparator();
                popup.add(getMoveToolbarAction());
                popup.add(new MJAbstractAction(ExplorerResources.getString("toolbar.popup.customize")) {
                    public void actionPerformed(ActionEvent e) {
                        desktopExplorerAdapter.showToolBarCustomizationPanel(fToolbar.getCustomizationPanelKey());
                    }
                });
            }
        });
        // Leaving search mode in the address bar ends any running search, which brings the table
        // back to the folder view; a rejected location while ending is ignored.
        addressBar.addStateChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                if (!addressBar.getMode().equals(AddressBarMode.SEARCH_MODE)) {
                    if (context.isSearching()) {
                        try {
                            context.endSearch();
                        } catch (InvalidLocationException x) {
                        }
                    }
                }
            }
        });

        // Hook up the search text box; the filter delays each search request.
        final RequestFilter searchFilter = new RequestFilter(new Runnable() {
            public void run() {
                MJUtilities.runOnEventDispatchThread(new Runnable() {
                    public void run() {
                        SearchCriteria searchCriteria = null;
                        if (addressBar.getSearchText() != null) {
                            searchCriteria = new SearchCriteria(addressBar.getSearchText());
                        }
                        Explorer.this.setSearchCriteria(searchCriteria);
                    }
                });
            }
        }, 1000 / 2);
        searchFilter.setName("CDB Search Request Filter");
        // Every text change cancels pending requests before making a new one, so typing quickly
        // leads to a single search for the last text rather than one per keystroke.
        addressBar.addSearchTextListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                searchFilter.cancelPendingRequests();
                searchFilter.request();
            }
        });
        addressBar.getComponent().setName("AddressBar");
        addressBar.getComponent().getAccessibleContext().setAccessibleName(ExplorerResources.getString("title"));
        return addressBar;
    }

    /**
     * Builds a fresh context menu each time the desktop asks for it, so new-file options and
     * column actions are current; any property other than CONTEXT_MENU gives null.
     */
    public Object getLazyProperty(DTProperty property) {
        if (property.equals(DTProperty.CONTEXT_MENU)) {

            ActionMenuBuilder builder;
            MJMenu menu = new MJMenu();

            MJMenu newFileMenu = new MJMenu(ExplorerResources.getString("tooltip.newfile"));
            newFileMenu.setName("menu.newfile");
            // The new-file submenu lists the options MenuUtils offers for the table and is passed
            // to the builder, which places it after New Folder.
            List<MJAbstractAction> actions = MenuUtils.getNewFileOptions(fTable);
            for (Action action : actions) {
                newFileMenu.add(action);
            }

            builder = new ActionMenuBuilder(menu);
            builder.populateMenu(fTable, fActionManager, newFileMenu);
            return menu;
        }

        return null;
    }

    public DetailViewer getDetailViewer() {
        return fDetailViewer;
    }

    /**
     * Explorer always sets its focus cycle root to true to simplify other
     * components (ie, browse panel) which may be wrapping it.
     */
    private void setupFocus() {
        // The focus cycle runs from the table through the detail viewer's button and component,
        // and back to the address bar only if the address bar is inside this component.
        setFocusCycleRoot(true);
        final FocusTraversalPolicyBuilder builder;
        // The answer changes when the toolbar is borrowed or returned, which is why borrowToolbar
        // and returnToolbar call this again.
        if (SwingUtilities.isDescendingFrom(fAddressBar.getComponent(), this)) {
            builder = new FocusTraversalPolicyBuilder(fTable, fAddressBar.getComponent());
            builder.addNextStep(fDetailViewer.getButton());
            builder.addNextStep(fDetailViewer.getComponent());
            builder.addNextStep(fAddressBar.getComponent());
        } else {
            builder = new FocusTraversalPolicyBuilder(fTable, fDetailViewer.getComponent());
            builder.addNextStep(fDetailViewer.getButton());
            builder.addNextStep(fDetailViewer.getComponent());
        }
        setFocusTraversalPolicy(builder.getPolicy());
    }

    /**
     * Sets MATLAB's cd to the new context when the document table navigates.
     */
    private void cdOnDocumentContextNavigation() {
        // Turns browser navigation into a MATLAB cd, unless the navigation was caused by a cd or
        // MATLAB is already in that folder.
        fContext.addNavigationListener(new NavigationListener() {
            public void navigationChange(FileLocation oldLocation, FileLocation newLocation) {
                // A navigation that was itself caused by a MATLAB cd is not echoed back as another
                // cd. navigateDocumentContextOnCd() sets fSuppressCdReaction just before it moves
                // the context; the next navigation clears it, so it suppresses at most one.
                final FileLocation suppress = fSuppressCdReaction;
                fSuppressCdReaction = null;
                if ((suppress != null) && suppress.equals(newLocation)) {
                    return;
                }
                // Compares as File objects; if MATLAB's CWD is null the cd is always issued.
                File selectedFolder = new File(newLocation.toString());
                /* Update MATLAB CWD if new location is different than current */
                if ((MatlabPath.getCWD() == null) || (!selectedFolder.equals(new File(MatlabPath.getCWD())))) {
                    // The observer gets the context so it can react to the outcome of the cd.
                    MatlabPath.setCWD(selectedFolder.getAbsolutePath(), new MatlabCdOperationObserver(fContext));
                }
            }

            public void searchStarted(SearchCriteria criteria) {
            }

            public void searchEnded() {
            }
        });
    }

    /**
     * When <cd> is called or cwd is set, the file browser will follow the cwd
     */
    private void navigateDocumentContextOnCd() {
        // Only CWD_CHANGE events with a non-empty CWD are acted on; other path events are ignored.
        MatlabPath.addActionListener(new ActionListener() {
            public void actionPerformed(final ActionEvent e) {
                if (!e.getActionCommand().equals("CWD_CHANGE")) {
                    return;
                }

                if ((MatlabPath.getCWD() == null) || (MatlabPath.getCWD().isEmpty())) {
                    return;
                }

                try {
                    // For example, after cd to an existing folder the location is stored in
                    // fSuppressCdReaction first, then the context moves, and the navigation
                    // listener sees the match and skips calling setCWD.
                    FileLocation location = new FileLocation(MLFileSystemUtils.getCaseCorrectFile(MatlabPath.getCWD()));
                    File cwd = location.toFile();
                    // A folder that does not exist leaves the browser where it is and the suppress
                    // field unchanged.
                    if (cwd.exists()) {
                        fSuppressCdReaction = location;
                        fContext.setLocation(location);
                        SourceControlManager.checkForSourceControl(cwd);
                    }
                } catch (InvalidLocationException x) {
                    /*
                     * On an InvalidLocationException, reset fSuppressCdReaction just in case.
                     */
                    fSuppressCdReaction = null;
                }

            }
        });
    }

    /**
     * Reset the address bar mode when the user moves to a new folder or a
     * search ends.
     */
    private void clearSearchBoxOnSearchEnd() {
        // Any folder change returns the address bar to its default mode; a search end does so only
        // if the bar is still in search mode.
        fContext.addNavigationListener(new NavigationListener() {
            public void searchStarted(SearchCriteria searchCriteria) {
            }

            public void navigationChange(FileLocation oldLocation, FileLocation newLocation) {
                fAddressBar.setMode(fAddressBar.getDefaultMode());
            }

            public void searchEnded() {
                if (fAddressBar.getMode().equals(AddressBarMode.SEARCH_MODE)) {
                    fAddressBar.setMode(fAddressBar.getDefaultMode());
                }
            }
        });
    }

    /**
     * Switch the GroupingTableConfiguration when we change between a search and a non-search.
     */
    private void switchTableConfigurationOnSearchOrEnd() {
        // Folder changes are handled as the end of a search, so navigating away from results also
        // restores the folder columns.
        fContext.addNavigationListener(new NavigationListener() {
            public void navigationChange(FileLocation oldLocation, FileLocation newLocation) {
                searchEnded();
            }

            public void searchStarted(SearchCriteria searchCriteria) {
                // The mode check runs at once on the calling thread, while the switch itself is
                // queued on the event dispatch thread.
                if (!isInSearchMode()) {
                    MJUtilities.runOnEventDispatchThread(new Runnable() {
                        public void run() {
                            // switchConfiguration returns a configuration object, which is stored
                            // as the new non-search configuration; width estimates are then
                            // recomputed for the new columns.
                            fNonSearchConfiguration = fTable.getConfiguration().switchConfiguration(fSearchConfiguration);
                            fTable.updateWidthEstimateScaleFactor();
                            fCurrentConfiguration = fSearchConfiguration;
                        }
                    });
                }
            }

            public void searchEnded() {
                MJUtilities.runOnEventDispatchThread(new Runnable() {
                    public void run() {
                        /* The configuration may already have been switched back. */
                        if (!fCurrentConfiguration.equals(fNonSearchConfiguration)) {
                            fSearchConfiguration = fTable.getConfiguration().switchConfiguration(fNonSearchConfiguration);
                            fTable.updateWidthEstimateScaleFactor();
                            fCurrentConfiguration = fNonSearchConfiguration;
                        }
                    }
                });
            }
        });
    }

    /**
     * Return true if the table configuration is in search mode, false otherwise.
     */
    public boolean isInSearchMode() {
        // True only when the current configuration is the same as the stored search configuration.
        return fCurrentConfiguration.equals(fSearchConfiguration);
    }

    /**
     * Focus requests on the Explorer are passed to the table.
     */
    public void requestFocus() {
        fTable.requestFocus();
    }

    /**
     * Passes focus to the table and reports success without checking the result.
     */
    public boolean requestFocusInWindow() {
        fTable.requestFocus();
        return true;
    }

    /**
     * Hands the toolbar to the caller, for example to show it below the toolstrip; the move
     * action's label switches, focus order is rebuilt, and the panel is laid out and repainted.
     */
    public JToolBar borrowToolbar() {
        this.remove(fToolbar.getComponent());
        fMoveToolbarAction.updateLabel(true);
        setupFocus();
        this.revalidate();
        this.repaint();
        return fToolbar.getComponent();
    }

    /**
     * Puts the toolbar back at the top, restores the label and focus order, and redraws the panel.
     */
    public void returnToolbar() {
        this.add(fToolbar.getComponent(), BorderLayout.NORTH);
        fMoveToolbarAction.updateLabel(false);
        setupFocus();
        this.revalidate();
        this.repaint();
    }

    public ExplorerToolbar getToolbar() {
        return fToolbar;
    }

    public NavigationContext getContext() {
        return fContext;
    }

    public WorkMonitor getWorkMonitor() {
        return fWorkMonitor;
    }

    /**
     * Each layout queues a split pane initialization to run after the current event, once
     * component sizes are known.
     */
    public void doLayout() {
        super.doLayout();

        /*
         * Initialize the split pane later, after the layout.
         */
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                fSplitPane.initialize();
            }
        });

    }

    /**
     * After each paint, if the system's high-contrast state differs from the shared flag, the flag
     * is updated and the toolbar's look is fixed once.
     */
    public void paint(Graphics g) {
        super.paint(g);

        // Update if we're going between high-contrast appearances.
        final boolean isHighContrast = MJUtilities.isHighContrast();
        if (sIsHighContrast != isHighContrast) {
            sIsHighContrast = isHighContrast;
            ToolbarUtils.fixLook(fToolbar.getComponent());
        }
    }

    /**
     * Returns the address bar.
     */
    public AddressBar getAddressBar() {
        return fAddressBar;
    }

    /**
     * Toggle search mode in the explorer table
     */
    public void setSearchCriteria(SearchCriteria criteria) {
        try {
            if (criteria == null) {
                fContext.endSearch();
            } else {
                fContext.search(criteria, new Predicate<FileSystemEntry>() {
                    public boolean accept(FileSystemEntry argument) {
                        return true;
                    }
                });
            }
        } catch (InvalidLocationException x) {
            // A rejected location is rethrown unchecked, so callers such as the search filter do
            // not handle it.
            throw new IllegalStateException(x);
        }
    }

    public FileTable getTable() {
        return fTable;
    }

    /**
     * Created lazily and then shared, so the address bar popup, borrowToolbar and returnToolbar
     * all update the same action.
     */
    Action getMoveToolbarAction() {
        if (fMoveToolbarAction == null) {
            fMoveToolbarAction = new MoveToolbarAction();
        }
        return fMoveToolbarAction;
    }

    /**
     * Menu action that toggles whether the current-folder bar sits below the toolstrip; its label
     * names the move it will make.
     */
    private class MoveToolbarAction extends MJAbstractAction {

        /**
         * The first label comes from the adapter's current placement; later changes come from
         * borrowToolbar and returnToolbar.
         */
        MoveToolbarAction() {
            super("");
            updateLabel(desktopExplorerAdapter.isCurrentFolderBarBelowToolstrip());
        }

        /**
         * Only flips the adapter's setting; moving the toolbar happens through borrowToolbar or
         * returnToolbar.
         */
        public void actionPerformed(ActionEvent e) {
            final boolean isBelowToolstrip = desktopExplorerAdapter.isCurrentFolderBarBelowToolstrip();
            desktopExplorerAdapter.setCurrentFolderBarBelowToolstrip(!isBelowToolstrip);
        }

        /**
         * Below the toolstrip, the label offers moving back in; otherwise it offers moving below
         * the toolstrip.
         */
        private void updateLabel(boolean isBelowToolstrip) {
            this.setName(ExplorerResources.getString(isBelowToolstrip ? "toolbar.popup.moveBackIn" : "toolbar.popup.moveBelowToolstrip"));
        }
    }

    /**
     * Adds or removes the MATLAB-path affordance on the table according to the
     * PathAffordanceEnabled setting, now and whenever the setting changes.
     */
    private class PathAffordanceAdapter {

        /**
         * The affordance now attached, kept so it can be removed and disposed when the setting is
         * turned off.
         */
        private PathAffordance pathAffordance;

        PathAffordanceAdapter() {
            // When enabled, one new affordance is added to both stored configurations and to the
            // table's current configuration; when disabled, the existing one is removed from all
            // three and disposed.
            final Runnable toggler = new Runnable() {
                public void run() {
                    try {
                        final Boolean enabled = ExplorerPrefs.PathAffordanceEnabled.get();
                        if (enabled) {
                            // The provider is looked up from fCurrentConfiguration each time it is
                            // asked for, so the affordance follows the search and folder switch.
                            pathAffordance = new PathAffordance(MatlabPathModel.getInstance(), new FileSystemExpansionProviderProvider() {
                                public FileSystemExpansionProvider get() {
                                    return getFileSystemExpansionProvider(fCurrentConfiguration);
                                }
                            });
                            fNonSearchConfiguration.addAffordance(pathAffordance);
                            fSearchConfiguration.addAffordance(pathAffordance);
                            fTable.getConfiguration().addAffordance(pathAffordance);
                        } else if (pathAffordance != null) {
                            fNonSearchConfiguration.removeAffordance(pathAffordance);
                            fSearchConfiguration.removeAffordance(pathAffordance);
                            fTable.getConfiguration().removeAffordance(pathAffordance);
                            pathAffordance.dispose();
                        }
                    } catch (SettingException e) {
                        // Settings failures are rethrown unchecked from inside the toggler.
                        throw new RuntimeException(e);
                    }
                }
            };

            // Run now.
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    toggler.run();
                }
            });

            // Run again when changed.
            try {
                // Setting changes can arrive off the event dispatch thread, so the toggle is run
                // there.
                ExplorerPrefs.PathAffordanceEnabled.addListener(new SettingAdapter() {
                    public void settingChanged(SettingChangeEvent e) {
                        MJUtilities.runOnEventDispatchThread(toggler);
                    }
                });
            } catch (SettingException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Fills a menu with the file browser's context actions; when built with a null menu, every add
     * call does nothing.
     */
    private class ActionMenuBuilder {

        private JMenu iMenu;

        ActionMenuBuilder(JMenu menu) {
            iMenu = menu;
        }

        void add(final JMenuItem item) {
            if (iMenu != null) {
                iMenu.add(item);
            }
        }

        void add(final Action action) {
            if (iMenu != null) {
                iMenu.add(action);
            }
        }

        void addSeparator() {
            if (iMenu != null) {
                iMenu.addSeparator();
            }
        }

        /**
         * Order: New Folder, the new-file submenu if given, a separator, a Reports submenu, the
         * comparison tool, Find Files, a separator, then Show, Sort By and Group By menus built
         * from the table's columns.
         */
        void populateMenu(FileTable table, ActionManager actionManager, MJMenu newFileMenu) {
            // Add popup menu items for file commands
            add(new MJMenuItem(actionManager.getAction(CoreActionID.NEW_FOLDER)));
            if (newFileMenu != null) {
                add(newFileMenu);
            }
            addSeparator();

            // Add "Reports" menu item
            MJMenu reportsMenu = new MJMenu(actionManager.getMenuSection(CoreMenuSectionID.REPORTS).getName());
            for (Action item : actionManager.getActions(CoreMenuSectionID.REPORTS)) {
                reportsMenu.add(item);
            }
            reportsMenu.setName("menu.reports");
            add(reportsMenu);

            add(desktopExplorerAdapter.getLaunchComparisonToolAction());
            add(actionManager.getAction(CoreActionID.FIND_FILES));
            addSeparator();

            // Setup grouping and sorting actions based on columns in table
            ColumnActions<FileSystemEntry> actions = table.getColumnActions();
            MJMenu groupByMenu = actions.createGroupingMenu();
            MJMenu sortByMenu = actions.createSortingMenu();
            MJMenu showMenu = actions.createShowMenu();

            add(showMenu);
            add(sortByMenu);
            add(groupByMenu);
        }
    }
}
