/*
 * Wraps a ByteStore from one provider into the IAWSecureStorage returned by
 * LibraryModule.providesAWSecureStorage. It uses LibraryModule rather than InstanceModule but
 * follows the same steps: read the provider, call the module, reject a null result.
 */
package com.cylanix.android.awwebview.di;

import com.cylanix.android.awwebview.securestorage.IAWSecureStorage;

import persistence.ByteStore;

import inject.Provider2;

import provider.DependencyProvider;

public final class LibraryModule_ProvidesAWSecureStorageFactory implements Provider2 {
    private final LibraryModule module;
    private final DependencyProvider storageProvider;

    /**
     * The single provider must yield a ByteStore, and the cast in get is the only check.
     */
    public LibraryModule_ProvidesAWSecureStorageFactory(LibraryModule libraryModule, DependencyProvider dependencyProvider) {
        this.module = libraryModule;
        this.storageProvider = dependencyProvider;
    }

    public static LibraryModule_ProvidesAWSecureStorageFactory create(LibraryModule libraryModule, DependencyProvider dependencyProvider) {
        return new LibraryModule_ProvidesAWSecureStorageFactory(libraryModule, dependencyProvider);
    }

    public static IAWSecureStorage providesAWSecureStorage(LibraryModule libraryModule, ByteStore byteStore) {
        IAWSecureStorage iAWSecureStorage = libraryModule.providesAWSecureStorage(byteStore);
        dagger.internal.Preconditions.checkNotNull(iAWSecureStorage, "Cannot return null from a non-@Nullable @Provides method");
        return iAWSecureStorage;
    }

    @Override
    public IAWSecureStorage get() {
        // The store is fetched anew on each call and handed straight to the module.
        return providesAWSecureStorage(this.module, (ByteStore) this.storageProvider.get());
    }
}
