package com.telrofen.welcome_sdk.commons.utils;

/**
 * The SDK's choice between its SSL-pinned ("secured") network clients and their fallbacks:
 * SSLPinningErrorInterceptor records here that a pinning failure was reported, and from then on
 * RemoteDataSource (and NetworkServiceProvider) use the fallback clients.
 */
public final class NetworkUtils {

    /** Set once a pinning failure has been reported to the SDK's listener. */
    public static volatile boolean isSSLPinningFailedCallbackTriggered;

    private NetworkUtils() {
    }

    /** The pinned clients are used until a pinning failure has been reported. */
    public static boolean hasToUseSecuredNetwork() {
        return !isSSLPinningFailedCallbackTriggered;
    }
}
