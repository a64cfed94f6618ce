package com.telrofen.welcome_sdk.commons.components;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.ui.geolocation.GeolocationManager;
import com.telrofen.welcome_sdk.ui.geolocation.LocationFetcher;

/**
 * The identity SDK's repository graph (built by DaggerIncodeWelcomeRepositoryComponent): the
 * repository the screens work through and the geolocation pieces.
 */
public interface IncodeWelcomeRepositoryComponent {
    IncodeWelcomeRepository getIncodeRepository();

    GeolocationManager getGeolocationManager();

    LocationFetcher getILocationFetcher();
}
