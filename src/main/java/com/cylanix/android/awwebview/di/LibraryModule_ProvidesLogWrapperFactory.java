/*
 * Exposes LibraryModule.providesLogWrapper as a provider that takes no inputs. Each get calls the
 * module again and refuses a null wrapper.
 */
package com.cylanix.android.awwebview.di;

import com.cylanix.android.awwebview.tools.ILogWrapper;

import inject.Provider2;

public final class LibraryModule_ProvidesLogWrapperFactory implements Provider2 {
    private final LibraryModule module;

    public LibraryModule_ProvidesLogWrapperFactory(LibraryModule libraryModule) {
        this.module = libraryModule;
    }

    public static LibraryModule_ProvidesLogWrapperFactory create(LibraryModule libraryModule) {
        return new LibraryModule_ProvidesLogWrapperFactory(libraryModule);
    }

    public static ILogWrapper providesLogWrapper(LibraryModule libraryModule) {
        ILogWrapper iLogWrapper = libraryModule.providesLogWrapper();
        // A null wrapper raises NullPointerException with this message.
        dagger.internal.Preconditions.checkNotNull(iLogWrapper, "Cannot return null from a non-@Nullable @Provides method");
        return iLogWrapper;
    }

    @Override
    public ILogWrapper get() {
        return providesLogWrapper(this.module);
    }
}
