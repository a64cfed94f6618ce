/*
 * Dependency provider whose get returns one object, chosen by the kind fixed at construction.
 * Kinds 3, 4 and 5 go through createHelper. Kinds 1 and 7 return an existing registry or core
 * container after a null check. Every other kind constructs a new instance on each call. The
 * module is only null-checked through getClass and is not otherwise read.
 */
package app.provider;

import app.crypto.CipherEncryptor;
import app.crypto.DefaultCryptoParameters;

import dagger.internal.Preconditions;
import di.CoreIoC;
import di.ServiceContainer;

import app.flow.LorlaRioFactory;

import ioc.IocProvider;

import kotlin.Lazy;

import app.links.DateFormatter;

import app.plugins.PluginRegistry;
import app.plugins.PluginRegistry3;

import net.eltalix.RequestCache;

public final class ModuleProvider implements inject.Provider2 {
    // Selects which dependency get() creates.
    public final int kind;
    public final IocProvider module;

    public ModuleProvider(IocProvider iocProvider, int i) {
        this.kind = i;
        this.module = iocProvider;
    }

    public final RequestCache createHelper() {
        int i = this.kind;
        IocProvider iocProvider = this.module;
        switch (i) {
            // All three branches build the same thing, so every kind that reaches createHelper
            // gets a new RequestCache on each call.
            case 3:
                // getClass throws NullPointerException when the module is null, so a missing
                // module fails at the first get, not later.
                iocProvider.getClass();
                return new RequestCache();
            case 4:
                iocProvider.getClass();
                return new RequestCache();
            default:
                iocProvider.getClass();
                return new RequestCache();
        }
    }

    @Override
    public final Object get() {
        int i = this.kind;
        IocProvider iocProvider = this.module;
        switch (i) {
            case 0:
                iocProvider.getClass();
                return new LorlaRioFactory();
            case 1:
                iocProvider.getClass();
                PluginRegistry3 registry = PluginRegistry.Companion.getDefaultRegistry();
                // Throws NullPointerException if there is no default registry, so a consumer never
                // receives null.
                Preconditions.checkNotNull(registry);
                return registry;
            case 2:
                iocProvider.getClass();
                return new DateFormatter();
            case 3:
                return createHelper();
            case 4:
                return createHelper();
            case 5:
                return createHelper();
            case 6:
                iocProvider.getClass();
                return new DefaultCryptoParameters();
            case 7:
                iocProvider.getClass();
                Lazy lazy = ServiceContainer.lazyInstance;
                CoreIoC iocContainer = IocProvider.provideCoreIoc();
                Preconditions.checkNotNull(iocContainer);
                return iocContainer;
            // Kind 8 and any other unlisted value build a new CipherEncryptor.
            default:
                iocProvider.getClass();
                return new CipherEncryptor();
        }
    }
}
