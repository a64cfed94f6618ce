// Stand-in for Firebase (not served on Maven Central): the user-agent publisher component (plain).
package com.google.firebase.platforminfo;

import com.google.firebase.components.ComponentContainer;

public final class DefaultUserAgentPublisher {
    private DefaultUserAgentPublisher() {
    }

    public static Object a(ComponentContainer container) {
        return new Object();
    }
}
