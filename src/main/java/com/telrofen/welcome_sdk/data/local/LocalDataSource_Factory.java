/*
 * Builds LocalDataSource objects from three injected providers, acting as the c_2 provider that
 * dependency wiring calls. get() delegates to createSource(), which pulls an Application,
 * SharedPreferences and WelcomeDatabase from the providers and passes them to the static
 * newInstance(). Each of these methods also updates the static counters stateOne and stateTwo,
 * which always stay in the 0..127 range because of the % 128.
 */
package com.telrofen.welcome_sdk.data.local;

import android.app.Application;
import android.content.SharedPreferences;

import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;

import jq.c_2;

import ku.a_2;

public final class LocalDataSource_Factory implements c_2 {
    private final a_2 applicationProvider;
    private final a_2 databaseProvider;
    private static int stateTwo = 0;
    private static int stateOne = 1;

    @Override
    public final Object get() {
        // Counter update only: with the initial stateOne of 1, stateTwo becomes (1 + 3) % 128 = 4;
        // the source built below does not depend on it.
        stateTwo = (stateOne + 3) % 128;
        LocalDataSource localDataSource = createSource();
        int i = stateOne + 15;
        stateTwo = i % 128;
        if (i % 2 == 0) {
            return localDataSource;
        }
        throw null;
    }

    private final a_2 sharedPreferencesProvider;

    /**
     * Argument order matters: the second provider is the SharedPreferences source and the third is
     * the database, even though the fields are declared in a different order.
     */
    public LocalDataSource_Factory(a_2 dependencyProvider, a_2 dependencyProvider2, a_2 dependencyProvider3) {
        this.applicationProvider = dependencyProvider;
        this.sharedPreferencesProvider = dependencyProvider2;
        this.databaseProvider = dependencyProvider3;
    }

    /**
     * Static entry point that wraps the constructor, so callers can obtain a factory without
     * calling new.
     */
    public static LocalDataSource_Factory create(a_2 dependencyProvider, a_2 dependencyProvider2, a_2 dependencyProvider3) {
        LocalDataSource_Factory localDataSource_Factory = new LocalDataSource_Factory(dependencyProvider, dependencyProvider2, dependencyProvider3);
        stateOne = (stateTwo + 83) % 128;
        return localDataSource_Factory;
    }

    /**
     * Builds the source directly from already-resolved dependencies, bypassing the providers, and
     * returns a new LocalDataSource on each call.
     */
    public static LocalDataSource newInstance(Application application, SharedPreferences sharedPreferences, WelcomeDatabase welcomeDatabase) {
        LocalDataSource localDataSource = new LocalDataSource(application, sharedPreferences, welcomeDatabase);
        int i = stateTwo + 75;
        stateOne = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return localDataSource;
    }

    public final LocalDataSource createSource() {
        stateOne = (stateTwo + 13) % 128;
        // Each provider's get() result is cast to the expected type, so a provider that yields
        // another type fails here with a ClassCastException; a new LocalDataSource is built on
        // every call.
        LocalDataSource newInstance = newInstance((Application) this.applicationProvider.get(), (SharedPreferences) this.sharedPreferencesProvider.get(), (WelcomeDatabase) this.databaseProvider.get());
        stateOne = (stateTwo + 67) % 128;
        return newInstance;
    }
}
