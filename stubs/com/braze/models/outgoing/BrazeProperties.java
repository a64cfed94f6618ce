// Stand-in for Braze's BrazeProperties (part of the Braze AAR, not on Maven's class path): the
// properties of a custom event, kept as given.
package com.braze.models.outgoing;

import java.util.LinkedHashMap;
import java.util.Map;

public class BrazeProperties {

    public final Map<String, Object> properties;

    public BrazeProperties(Map<String, ?> properties) {
        this.properties = new LinkedHashMap<>(properties);
    }
}
