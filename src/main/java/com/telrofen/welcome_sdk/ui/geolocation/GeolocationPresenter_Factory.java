/*
 * Dagger factory for GeolocationPresenter that holds providers for the repository and the view.
 * Each get call pulls one value from each provider and constructs a new presenter. The static
 * newInstance is the path for callers that already hold both dependencies.
 */
package com.telrofen.welcome_sdk.ui.geolocation;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import jq.c_2;
import ku.a_2;

public final class GeolocationPresenter_Factory implements c_2 {
    private final a_2 mIncodeWelcomeRepositoryProvider;
    private final a_2 viewProvider;

    @Override
    public Object get() {
        return get_2();
    }

    public GeolocationPresenter_Factory(a_2 mIncodeWelcomeRepositoryProvider2, a_2 viewProvider2) {
        this.mIncodeWelcomeRepositoryProvider = mIncodeWelcomeRepositoryProvider2;
        this.viewProvider = viewProvider2;
    }

    public static GeolocationPresenter_Factory create(a_2 mIncodeWelcomeRepositoryProvider2, a_2 viewProvider2) {
        return new GeolocationPresenter_Factory(mIncodeWelcomeRepositoryProvider2, viewProvider2);
    }

    public GeolocationPresenter get_2() {
        // The repository is fetched before the view, and both providers are queried on every call.
        // Each cast throws ClassCastException if its provider yields an unexpected type.
        return newInstance((IncodeWelcomeRepository) mIncodeWelcomeRepositoryProvider.get(), (GeolocationContract.View) viewProvider.get());
    }

    public static GeolocationPresenter newInstance(IncodeWelcomeRepository mIncodeWelcomeRepository, GeolocationContract.View view) {
        return new GeolocationPresenter(mIncodeWelcomeRepository, view);
    }
}
