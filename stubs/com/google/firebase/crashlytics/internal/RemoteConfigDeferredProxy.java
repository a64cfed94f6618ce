// Stand-in for Firebase Crashlytics (not served on Maven Central): a keeps the remote config provider handed to a listener.
package com.google.firebase.crashlytics.internal;

import com.google.firebase.inject.Provider;

import java.util.Map;
import java.util.WeakHashMap;

public final class RemoteConfigDeferredProxy {
    private static final Map<CrashlyticsRemoteConfigListener, Provider<?>> PROVIDERS = new WeakHashMap<>();

    private RemoteConfigDeferredProxy() {
    }

    public static synchronized void a(CrashlyticsRemoteConfigListener listener, Provider<?> provider) {
        PROVIDERS.put(listener, provider);
    }

    public static synchronized Provider<?> providerFor(CrashlyticsRemoteConfigListener listener) {
        return PROVIDERS.get(listener);
    }
}
