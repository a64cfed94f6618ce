// Stand-in for the Datadog SDK's entry point (Datadog; an AAR that needs AndroidX, not on Maven's
// class path) under the renamed name app.monitoring.MonitoringSdk: the registry of named SDK
// instances ("_dd.sdk_core.default" for the unnamed one) and getInstance(name).
package app.monitoring;

import java.util.HashMap;
import java.util.Map;

import app.sdkcore.SdkInstance;

public final class MonitoringSdk {

    /** The registered instances by name; callers lock the registry while reading it. */
    public static final class Registry {
        public final Map<String, SdkInstance> instances = new HashMap<>();
    }

    public static final Registry registry = new Registry();

    private MonitoringSdk() { }

    /** The instance registered under name (null: the default instance), or null if there is none. */
    public static SdkInstance getInstance(String name) {
        synchronized (registry) {
            return registry.instances.get(name == null ? "_dd.sdk_core.default" : name);
        }
    }
}
