// Stand-in for Firebase (not served on Maven Central): the performance component: the FirebasePerformance stand-in.
package com.google.firebase.perf;

import com.google.firebase.components.ComponentContainer;

public final class FirebasePerfRegistrar {
    private FirebasePerfRegistrar() {
    }

    public static Object a(ComponentContainer container) {
        return FirebasePerformance.getInstance();
    }
}
