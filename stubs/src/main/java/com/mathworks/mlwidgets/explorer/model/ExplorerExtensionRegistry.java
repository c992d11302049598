package com.mathworks.mlwidgets.explorer.model;

import com.mathworks.matlab.api.explorer.ActionProvider;
import com.mathworks.matlab.api.explorer.AutoMounter;
import com.mathworks.matlab.api.explorer.CoreFileDecoration;
import com.mathworks.matlab.api.explorer.ExtensionRegistry;
import com.mathworks.matlab.api.explorer.FileDecorators;
import com.mathworks.matlab.api.explorer.FileInfoProvider;
import com.mathworks.matlab.api.explorer.FileSystemEntry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.ServiceLoader;

/**
 * Stand-in for the host desktop's extension registry: finds the providers named in
 * META-INF/services files.
 */
public class ExplorerExtensionRegistry implements ExtensionRegistry {
    private static ExplorerExtensionRegistry sInstance;

    private final List<ActionProvider> fActionProviders = load(ActionProvider.class);
    private final List<FileInfoProvider> fFileInfoProviders = load(FileInfoProvider.class);

    public static synchronized ExtensionRegistry getInstance() {
        if (sInstance == null) {
            sInstance = new ExplorerExtensionRegistry();
        }
        return sInstance;
    }

    private static <T> List<T> load(Class<T> type) {
        List<T> result = new ArrayList<T>();
        for (T provider : ServiceLoader.load(type)) {
            result.add(provider);
        }
        return result;
    }

    public List<AutoMounter> getAutoMounters() {
        return Collections.emptyList();
    }

    public List<ActionProvider> getActionProviders() {
        return fActionProviders;
    }

    public List<FileInfoProvider> getFileInfoProviders() {
        return fFileInfoProviders;
    }

    /**
     * The decorations that the applicable file info providers set for an entry. A value set with a
     * class and arguments is kept as {class, arguments}.
     */
    public static Map<CoreFileDecoration, Object> getDecorations(FileSystemEntry entry) {
        final Map<CoreFileDecoration, Object> decorations = new EnumMap<CoreFileDecoration, Object>(CoreFileDecoration.class);
        FileDecorators decorators = new FileDecorators() {
            public void set(CoreFileDecoration key, Object value) {
                decorations.put(key, value);
            }

            public void set(CoreFileDecoration key, Class<?> type, Object[] arguments) {
                decorations.put(key, new Object[]{type, arguments});
            }
        };
        for (FileInfoProvider provider : getInstance().getFileInfoProviders()) {
            if (provider.isApplicable(entry)) {
                provider.configureDecorations(entry, decorators, null);
            }
        }
        return decorations;
    }
}
