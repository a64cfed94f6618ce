// Stand-in for Firebase Remote Config (not served on Maven Central): a = tell a listener the key and the container read.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.common.util.BiConsumer;

public final class ConfigGetParameterHandler {
    private ConfigGetParameterHandler() {
    }

    public static void a(BiConsumer<Object, Object> listener, String key, ConfigContainer container) {
        listener.accept(key, container);
    }
}
