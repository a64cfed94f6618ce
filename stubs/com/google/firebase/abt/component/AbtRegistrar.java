// Stand-in for Firebase (not served on Maven Central): the A/B testing component factory (plain: an empty component).
package com.google.firebase.abt.component;

import com.google.firebase.components.ComponentContainer;

public final class AbtRegistrar {
    private AbtRegistrar() {
    }

    public static Object a(ComponentContainer container) {
        return new Object();
    }
}
