// Stand-in for Firebase (not served on Maven Central): the transport factory component (plain: nothing is sent).
package com.google.firebase.datatransport;

import com.google.firebase.components.ComponentContainer;

public final class TransportRegistrar {
    private TransportRegistrar() {
    }

    public static Object a(ComponentContainer container) {
        return new Object();
    }
}
