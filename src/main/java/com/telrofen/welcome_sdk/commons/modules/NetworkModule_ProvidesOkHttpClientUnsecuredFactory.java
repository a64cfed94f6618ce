/*
 * Builds a second OkHttpClient, this one through the module's providesOkHttpClientUnsecured, from
 * the same seven inputs as NetworkModule_ProvidesOkHttpClientFactory. fetch gets each input from
 * its a_2 provider, casts it, and passes the lot with the stored module to the static
 * providesOkHttpClientUnsecured, which returns the module's client after
 * Preconditions.checkNotNull. get returns fetch's result as Object, and create wraps the
 * constructor. Two static int counters are shared by all instances and rewritten on each call.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.httpinterceptors.AuthenticationInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.ConnectivityInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.DownloadProgressInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.E2EEInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.SSLPinningErrorInterceptor;

import dagger.internal.Preconditions;
import jq.c_2;

import ku.a_2;

import okhttp3.logging.HttpLoggingInterceptor;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvidesOkHttpClientUnsecuredFactory implements c_2 {
    /**
     * Static counters shared across instances; every update is a sum modulo 128, so both remain
     * within 0 to 127.
     */
    private static int overlayState;
    private static int dispatchState = 1;
    /**
     * Each a_2 field supplies one client input; its get result is cast in fetch, so a mismatched
     * provider fails there with ClassCastException.
     */
    private final a_2 authInterceptorProvider;
    private final a_2 connectivityInterceptorProvider;
    private final a_2 downloadProgressInterceptorProvider;
    private final a_2 e2EEInterceptorProvider;
    /**
     * Set only in the constructor; a null module makes providesOkHttpClientUnsecured fail with
     * NullPointerException.
     */
    private final NetworkModule module;
    private final a_2 sslConfigProvider;
    private final a_2 loggingInterceptorProvider;
    private final a_2 sslPinningErrorInterceptorProvider;

    /**
     * Same argument order as the secured factory: download progress, E2EE, logging,
     * authentication, connectivity, SSL config, SSL-pinning error. Passing providers in another
     * order is not caught until the casts in fetch run.
     */
    public NetworkModule_ProvidesOkHttpClientUnsecuredFactory(NetworkModule networkModule, a_2 dependencyProvider, a_2 dependencyProvider2, a_2 dependencyProvider3, a_2 dependencyProvider4, a_2 dependencyProvider5, a_2 dependencyProvider6, a_2 dependencyProvider7) {
        this.module = networkModule;
        this.downloadProgressInterceptorProvider = dependencyProvider;
        this.e2EEInterceptorProvider = dependencyProvider2;
        this.loggingInterceptorProvider = dependencyProvider3;
        this.authInterceptorProvider = dependencyProvider4;
        this.connectivityInterceptorProvider = dependencyProvider5;
        this.sslConfigProvider = dependencyProvider6;
        this.sslPinningErrorInterceptorProvider = dependencyProvider7;
    }

    /**
     * Returns the client as Object for the c_2 interface; each call runs fetch, so all seven
     * providers are asked again.
     */
    @Override
    public final Object get() {
        int i = overlayState + 119;
        dispatchState = i % 128;
        if (i % 2 == 0) {
            fetch();
            throw null;
        }
        return fetch();
    }

    public final OkHttpClient fetch() {
        dispatchState = (overlayState + 103) % 128;
        // Providers are called left to right, so a failing one prevents the rest from being asked;
        // a null SSLConfig passes its cast and reaches the module unchanged.
        OkHttpClient providesOkHttpClientUnsecured = providesOkHttpClientUnsecured(this.module, (DownloadProgressInterceptor) this.downloadProgressInterceptorProvider.get(), (E2EEInterceptor) this.e2EEInterceptorProvider.get(), (HttpLoggingInterceptor) this.loggingInterceptorProvider.get(), (AuthenticationInterceptor) this.authInterceptorProvider.get(), (ConnectivityInterceptor) this.connectivityInterceptorProvider.get(), (IncodeWelcome.SSLConfig) this.sslConfigProvider.get(), (SSLPinningErrorInterceptor) this.sslPinningErrorInterceptorProvider.get());
        int i = dispatchState + 41;
        overlayState = i % 128;
        if (i % 2 != 0) {
            int i2 = 70 / 0;
        }
        return providesOkHttpClientUnsecured;
    }

    public static NetworkModule_ProvidesOkHttpClientUnsecuredFactory create(NetworkModule networkModule, a_2 dependencyProvider, a_2 dependencyProvider2, a_2 dependencyProvider3, a_2 dependencyProvider4, a_2 dependencyProvider5, a_2 dependencyProvider6, a_2 dependencyProvider7) {
        NetworkModule_ProvidesOkHttpClientUnsecuredFactory networkModule_ProvidesOkHttpClientUnsecuredFactory = new NetworkModule_ProvidesOkHttpClientUnsecuredFactory(networkModule, dependencyProvider, dependencyProvider2, dependencyProvider3, dependencyProvider4, dependencyProvider5, dependencyProvider6, dependencyProvider7);
        overlayState = (dispatchState + 41) % 128;
        return networkModule_ProvidesOkHttpClientUnsecuredFactory;
    }

    /**
     * Static form for a caller that already holds every dependency. The client goes through
     * Preconditions.checkNotNull before it is returned.
     */
    public static OkHttpClient providesOkHttpClientUnsecured(NetworkModule networkModule, DownloadProgressInterceptor downloadProgressInterceptor, E2EEInterceptor e2EEInterceptor, HttpLoggingInterceptor loggingInterceptor, AuthenticationInterceptor authenticationInterceptor, ConnectivityInterceptor connectivityInterceptor, IncodeWelcome.SSLConfig sSLConfig, SSLPinningErrorInterceptor sSLPinningErrorInterceptor) {
        int i = dispatchState + 17;
        overlayState = i % 128;
        int i2 = i % 2;
        OkHttpClient providesOkHttpClientUnsecured = networkModule.providesOkHttpClientUnsecured(downloadProgressInterceptor, e2EEInterceptor, loggingInterceptor, authenticationInterceptor, connectivityInterceptor, sSLConfig, sSLPinningErrorInterceptor);
        // Only the returned client is null-checked; the interceptors and config passed in are not.
        Preconditions.checkNotNull(providesOkHttpClientUnsecured);
        if (i2 != 0) {
            int i3 = 30 / 0;
        }
        int i4 = dispatchState + 79;
        overlayState = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return providesOkHttpClientUnsecured;
    }
}
