/*
 * Builds the main OkHttpClient for the network layer. The factory keeps a NetworkModule plus seven
 * a_2 providers: download-progress, E2EE, logging, authentication, connectivity and
 * SSL-pinning-error interceptors, and the SSLConfig. fetch calls get on each provider, casts each
 * result, and passes them all to the static providesOkHttpClient, which delegates to the module
 * and checks the client for null. get forwards fetch's result as Object, and create wraps the
 * constructor. The static counters are shared by every instance.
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

public final class NetworkModule_ProvidesOkHttpClientFactory implements c_2 {
    /**
     * Static counters shared by all instances; each write is a sum modulo 128, so both stay in the
     * range 0 to 127.
     */
    private static int cipherState = 1;
    private static int overlayState;
    /**
     * Each a_2 field yields one client input; its get result is cast in fetch, so a provider of
     * the wrong type surfaces there as ClassCastException.
     */
    private final a_2 authInterceptorProvider;
    private final a_2 connectivityInterceptorProvider;
    private final a_2 downloadProgressInterceptorProvider;
    private final a_2 e2EEInterceptorProvider;
    /**
     * Set only in the constructor; a null module makes the static providesOkHttpClient fail with
     * NullPointerException.
     */
    private final NetworkModule module;
    private final a_2 sslConfigProvider;
    private final a_2 loggingInterceptorProvider;
    private final a_2 sslPinningErrorInterceptorProvider;

    /**
     * Argument order matters: the seven providers map in turn to download progress, E2EE, logging,
     * authentication, connectivity, SSL config and SSL-pinning error, which is not the order the
     * fields are declared in.
     */
    public NetworkModule_ProvidesOkHttpClientFactory(NetworkModule networkModule, a_2 dependencyProvider, a_2 dependencyProvider2, a_2 dependencyProvider3, a_2 dependencyProvider4, a_2 dependencyProvider5, a_2 dependencyProvider6, a_2 dependencyProvider7) {
        this.module = networkModule;
        this.downloadProgressInterceptorProvider = dependencyProvider;
        this.e2EEInterceptorProvider = dependencyProvider2;
        this.loggingInterceptorProvider = dependencyProvider3;
        this.authInterceptorProvider = dependencyProvider4;
        this.connectivityInterceptorProvider = dependencyProvider5;
        this.sslConfigProvider = dependencyProvider6;
        this.sslPinningErrorInterceptorProvider = dependencyProvider7;
    }

    @Override
    public final Object get() {
        cipherState = (overlayState + 39) % 128;
        // Returns the client as Object for the c_2 interface; every call runs fetch and so asks
        // all seven providers again.
        OkHttpClient fetch = fetch();
        overlayState = (cipherState + 11) % 128;
        return fetch;
    }

    public final OkHttpClient fetch() {
        cipherState = (overlayState + 27) % 128;
        // Providers are read left to right in argument order, so one that throws keeps the later
        // ones from being asked. A null SSLConfig from its provider passes the cast and reaches
        // the module unchanged.
        OkHttpClient providesOkHttpClient = providesOkHttpClient(this.module, (DownloadProgressInterceptor) this.downloadProgressInterceptorProvider.get(), (E2EEInterceptor) this.e2EEInterceptorProvider.get(), (HttpLoggingInterceptor) this.loggingInterceptorProvider.get(), (AuthenticationInterceptor) this.authInterceptorProvider.get(), (ConnectivityInterceptor) this.connectivityInterceptorProvider.get(), (IncodeWelcome.SSLConfig) this.sslConfigProvider.get(), (SSLPinningErrorInterceptor) this.sslPinningErrorInterceptorProvider.get());
        overlayState = (cipherState + 19) % 128;
        return providesOkHttpClient;
    }

    public static NetworkModule_ProvidesOkHttpClientFactory create(NetworkModule networkModule, a_2 dependencyProvider, a_2 dependencyProvider2, a_2 dependencyProvider3, a_2 dependencyProvider4, a_2 dependencyProvider5, a_2 dependencyProvider6, a_2 dependencyProvider7) {
        NetworkModule_ProvidesOkHttpClientFactory networkModule_ProvidesOkHttpClientFactory = new NetworkModule_ProvidesOkHttpClientFactory(networkModule, dependencyProvider, dependencyProvider2, dependencyProvider3, dependencyProvider4, dependencyProvider5, dependencyProvider6, dependencyProvider7);
        int i = cipherState + 45;
        overlayState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return networkModule_ProvidesOkHttpClientFactory;
    }

    /**
     * Static form for a caller that already holds every dependency. The client goes through
     * Preconditions.checkNotNull before it is returned.
     */
    public static OkHttpClient providesOkHttpClient(NetworkModule networkModule, DownloadProgressInterceptor downloadProgressInterceptor, E2EEInterceptor e2EEInterceptor, HttpLoggingInterceptor loggingInterceptor, AuthenticationInterceptor authenticationInterceptor, ConnectivityInterceptor connectivityInterceptor, IncodeWelcome.SSLConfig sSLConfig, SSLPinningErrorInterceptor sSLPinningErrorInterceptor) {
        int i = overlayState + 117;
        cipherState = i % 128;
        int i2 = i % 2;
        OkHttpClient providesOkHttpClient = networkModule.providesOkHttpClient(downloadProgressInterceptor, e2EEInterceptor, loggingInterceptor, authenticationInterceptor, connectivityInterceptor, sSLConfig, sSLPinningErrorInterceptor);
        Preconditions.checkNotNull(providesOkHttpClient);
        if (i2 == 0) {
            int i3 = 13 / 0;
        }
        return providesOkHttpClient;
    }
}
