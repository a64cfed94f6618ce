/*
 * Dagger factory that exposes the view supplied by GeolocationPresenterModule as a provider. Each
 * get call asks the module for the view again and rejects a null result.
 */
package com.telrofen.welcome_sdk.ui.geolocation;

import dagger.internal.Preconditions;
import jq.c_2;

public final class GeolocationPresenterModule_ProvideGeolocationViewFactory implements c_2 {
    private final GeolocationPresenterModule module;

    @Override
    public Object get() {
        return get_2();
    }

    public GeolocationPresenterModule_ProvideGeolocationViewFactory(GeolocationPresenterModule module) {
        this.module = module;
    }

    public static GeolocationPresenterModule_ProvideGeolocationViewFactory create(GeolocationPresenterModule module) {
        return new GeolocationPresenterModule_ProvideGeolocationViewFactory(module);
    }

    public GeolocationContract.View get_2() {
        return provideGeolocationView(module);
    }

    public static GeolocationContract.View provideGeolocationView(GeolocationPresenterModule instance) {
        GeolocationContract.View view = instance.provideGeolocationView();
        // Throws NullPointerException when the module returns null, so a caller of get or get_2
        // never receives a null view.
        Preconditions.checkNotNull(view);
        return view;
    }
}
