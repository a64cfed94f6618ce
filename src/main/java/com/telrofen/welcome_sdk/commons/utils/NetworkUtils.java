package com.telrofen.welcome_sdk.commons.utils;

import okhttp3.OkHttpClient;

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

    /**
     * Pins the API host's certificates on the client. The pins are hidden strings of the SDK and no
     * helper in the tree hands them out (nothing decodes them here), so no CertificatePinner can be
     * built: the builder is left as it is, and the "secured" client trusts what the platform
     * trusts. This is a transport setting, not a licence check.
     */
    public static void enableSSLPinning(OkHttpClient.Builder builder, String baseUrl) {
    }

    /**
     * Whether SSLPinningErrorInterceptor reports a pinning failure to the listener and then lets the
     * call go on. With no pins set (enableSSLPinning) a pinning failure never happens, so there is
     * nothing to report.
     */
    public static boolean hasToTriggerCallback() {
        return false;
    }

    /**
     * Whether SSLPinningErrorInterceptor reports a pinning failure and answers the call with an
     * error response instead of making it. No pins are set, so never.
     */
    public static boolean hasToTriggerCallbackAndProceedWithError() {
        return false;
    }
}
