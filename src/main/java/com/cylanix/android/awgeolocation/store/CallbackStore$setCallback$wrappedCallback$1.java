package com.cylanix.android.awgeolocation.store;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The callback wrapper's LOCATION_FAILURE log attributes (CallbackStore.setCallback's
 * locationFailureWithFlowIdentifier): the raw region and product, "unknown" included.
 */
public final class CallbackStore$setCallback$wrappedCallback$1 {
    private CallbackStore$setCallback$wrappedCallback$1() {
    }

    public static Map callbackAttributes(String region, String product) {
        Map<String, Object> attributes = new LinkedHashMap<>();
        attributes.put("region", region);
        attributes.put("product", product);
        return attributes;
    }
}
