// Stand-in for Firebase Crashlytics (not served on Maven Central): keeps the native component provider once it arrives (b).
package com.google.firebase.crashlytics.internal;

import com.google.firebase.inject.Provider;

public class CrashlyticsNativeComponentDeferredProxy {
    private volatile Provider<?> provider;

    public static void b(CrashlyticsNativeComponentDeferredProxy proxy, Provider<?> provider) {
        proxy.provider = provider;
    }

    public Provider<?> getProvider() {
        return provider;
    }
}
