// Stand-in for Firebase (not served on Maven Central): the messaging component: the FirebaseMessaging stand-in.
package com.google.firebase.messaging;

import com.google.firebase.components.ComponentContainer;

public final class FirebaseMessagingRegistrar {
    private FirebaseMessagingRegistrar() {
    }

    public static Object a(ComponentContainer container) {
        return FirebaseMessaging.getInstance();
    }
}
