// Stand-in for Firebase Remote Config (not served on Maven Central): the fetched parameter values.
package com.google.firebase.remoteconfig.internal;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ConfigContainer {
    private final Map<String, String> configs;

    public ConfigContainer(Map<String, String> configs) {
        this.configs = Collections.unmodifiableMap(new HashMap<>(configs));
    }

    public Map<String, String> getConfigs() {
        return configs;
    }
}
