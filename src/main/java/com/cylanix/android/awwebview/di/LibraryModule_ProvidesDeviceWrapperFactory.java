/*
 * Exposes LibraryModule.providesDeviceWrapper as a provider with no inputs. get calls the module
 * each time and throws NullPointerException if it returns null.
 */
package com.cylanix.android.awwebview.di;

import com.cylanix.android.awwebview.tools.IDeviceWrapper;

import inject.Provider2;

public final class LibraryModule_ProvidesDeviceWrapperFactory implements Provider2 {
    private final LibraryModule module;

    public LibraryModule_ProvidesDeviceWrapperFactory(LibraryModule libraryModule) {
        this.module = libraryModule;
    }

    public static LibraryModule_ProvidesDeviceWrapperFactory create(LibraryModule libraryModule) {
        return new LibraryModule_ProvidesDeviceWrapperFactory(libraryModule);
    }

    /**
     * Static form for callers that hold the module directly, with the same null check.
     */
    public static IDeviceWrapper providesDeviceWrapper(LibraryModule libraryModule) {
        IDeviceWrapper iDeviceWrapper = libraryModule.providesDeviceWrapper();
        dagger.internal.Preconditions.checkNotNull(iDeviceWrapper, "Cannot return null from a non-@Nullable @Provides method");
        return iDeviceWrapper;
    }

    @Override
    public IDeviceWrapper get() {
        return providesDeviceWrapper(this.module);
    }
}
