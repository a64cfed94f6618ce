/*
 * Acts as a factory whose get() builds one of six object kinds, chosen by switchId, which is fixed
 * at construction. Each call asks both stored fields for a value through get() and builds a new
 * instance from those values, so nothing is cached here. The order of the constructor arguments
 * decides which value feeds which parameter.
 */
package app.casino.settings;

import android.content.Context;

import app.casino.CasinoContextHolder;
import app.layouts.WebNavigator;
import app.navigation2.LobbyNavigator;
import app.session4.ScopeLauncher;
import app.session4.SessionContext;

import app.cookies.CookieManager2;

import jq.c_2;

import ku.a_2;

import sessiondata.SessionDataSource;
import sessiondata.SessionRepository;

public final class ServiceProvider implements inject.Provider2 {

    public final int switchId;
    public final a_2 firstDependency;
    public final a_2 secondDependency;


    public ServiceProvider(a_2 firstSetter, a_2 secondSetter, int switchId) {

        this.switchId = switchId;
        this.firstDependency = firstSetter;
        this.secondDependency = secondSetter;
    }


    // Builds the dependency selected by switchId from the two wrapped providers.
    @Override
    public final Object get() {

        // Values 0 to 4 pick a case, and any other value, negative ones included, builds a
        // CasinoContextHolder. A field that yields the wrong type throws ClassCastException at the
        // cast.
        switch (this.switchId) {

            case 0:

                return new CasinoSettingsStore((Context) firstDependency.get(),
                        (CookieManager2) secondDependency.get());
            case 1:

                return new SessionRepository((SessionDataSource) firstDependency.get(),
                        (CasinoSettingsStore) secondDependency.get());
            case 2:

                return new SessionDataSource((CookieManager2) firstDependency.get(),
                        (CasinoSettingsStore) secondDependency.get());
            case 3:

                return new LobbyNavigator((Context) firstDependency.get(),
                        (WebNavigator) secondDependency.get());
            case 4:

                SessionContext scope = new SessionContext((Context) firstDependency.get());
                scope.utils = (ScopeLauncher) secondDependency.get();
                return scope;
            default:

                // Unlike the other cases, here the first field supplies the settings store and the
                // second supplies the Context.
                return new CasinoContextHolder((CasinoSettingsStore)firstDependency.get(),(Context) secondDependency.get());
        }

    }
}
