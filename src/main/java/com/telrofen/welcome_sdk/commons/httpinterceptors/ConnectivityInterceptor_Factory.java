/*
 * Supplies ConnectivityInterceptor instances through Provider2. get calls createInterceptor, which
 * casts the provider's result to Application and passes it to the static newInstance. Each path
 * rewrites the static flowSeed and flowCounter fields, which all instances share, modulo 128.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors;

import android.app.Application;

import inject.Provider2;

import provider.DependencyProvider;

public final class ConnectivityInterceptor_Factory implements Provider2 {
    private static int flowSeed = 1;
    private static int flowCounter = 0;
    /**
     * Asked for an Application once per interceptor built; the result is cast, so any other type
     * fails with ClassCastException.
     */
    private final DependencyProvider applicationProvider;

    @Override
    public final Object get() {
        int i = flowSeed + 125;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            createInterceptor();
            throw null;
        }
        ConnectivityInterceptor interceptor = createInterceptor();
        int i2 = flowCounter + 57;
        flowSeed = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return interceptor;
    }

    public final ConnectivityInterceptor createInterceptor() {
        flowCounter = (flowSeed + 21) % 128;
        // Every call produces a new interceptor bound to whatever Application the provider returns
        // now.
        ConnectivityInterceptor newInstance = newInstance((Application) this.applicationProvider.get());
        flowCounter = (flowSeed + 17) % 128;
        return newInstance;
    }

    public ConnectivityInterceptor_Factory(DependencyProvider dependencyProvider) {
        this.applicationProvider = dependencyProvider;
    }

    /**
     * Stores the provider without querying it; resolution waits for get or createInterceptor.
     */
    public static ConnectivityInterceptor_Factory create(DependencyProvider dependencyProvider) {
        ConnectivityInterceptor_Factory connectivityInterceptor_Factory = new ConnectivityInterceptor_Factory(dependencyProvider);
        int i = flowCounter + 107;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return connectivityInterceptor_Factory;
    }

    /**
     * Lets callers holding an Application build an interceptor with no provider involved.
     */
    public static ConnectivityInterceptor newInstance(Application application) {
        ConnectivityInterceptor connectivityInterceptor = new ConnectivityInterceptor(application);
        flowCounter = (flowSeed + 63) % 128;
        return connectivityInterceptor;
    }
}
