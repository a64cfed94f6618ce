/*
 * Dagger members injector for GeolocationActivity. It keeps a provider of the presenter and, on
 * each injectMembers call, asks it for an instance and writes that instance into the activity's
 * mPresenter field.
 */
package com.telrofen.welcome_sdk.ui.geolocation;

import dagger.MembersInjector;
import ku.a_2;

public final class GeolocationActivity_MembersInjector implements MembersInjector {
    private final a_2 mPresenterProvider;

    /**
     * Untyped entry from the MembersInjector interface. The cast means an argument that is not a
     * GeolocationActivity throws ClassCastException.
     */
    public void injectMembers(Object o) {
        injectMembers((GeolocationActivity) o);
    }

    public GeolocationActivity_MembersInjector(a_2 geolocationPresenterProvider) {
        this.mPresenterProvider = geolocationPresenterProvider;
    }

    public static MembersInjector create(a_2 geolocationPresenterProvider) {
        return new GeolocationActivity_MembersInjector(geolocationPresenterProvider);
    }

    public void injectMembers(GeolocationActivity instance) {
        // The provider is queried again on every injection.
        injectMPresenter(instance, (GeolocationPresenter) mPresenterProvider.get());
    }

    public static void injectMPresenter(GeolocationActivity instance, GeolocationPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
