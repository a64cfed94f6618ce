/*
 * Firebase ComponentFactory whose integer kind, fixed at construction, selects which registrar's
 * static factory builds the component from the container. create dispatches on kind through a
 * chain of equality checks: kinds 0 to 8 each map to one method, and any other value, including
 * negatives, falls through to DefaultUserAgentPublisher.
 */
package app.firebase.components;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;

public final class RegistrarFactory implements ComponentFactory {
    /**
     * Read on every create call, and final, so one factory always builds the same kind of
     * component.
     */
    public final int kind;

    public RegistrarFactory(int kind) {
        this.kind = kind;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        int kind = this.kind;
        if (kind == 0) {
            return AbtRegistrar.a(componentContainer);
        }
        if (kind == 1) {
            // Kinds 1 to 4 all route to ExecutorsRegistrar, but each to a different static method.
            return ExecutorsRegistrar.g(componentContainer);
        }
        if (kind == 2) {
            return ExecutorsRegistrar.e(componentContainer);
        }
        if (kind == 3) {
            return ExecutorsRegistrar.a(componentContainer);
        }
        if (kind == 4) {
            return ExecutorsRegistrar.d(componentContainer);
        }
        if (kind == 5) {
            return TransportRegistrar.a(componentContainer);
        }
        if (kind == 6) {
            return FirebaseInstallationsRegistrar.a(componentContainer);
        }
        if (kind == 7) {
            return FirebaseMessagingRegistrar.a(componentContainer);
        }
        if (kind == 8) {
            return FirebasePerfRegistrar.a(componentContainer);
        }
        // Reached for kind 9 and for any value outside 0 to 8, for example 12 or -1.
        return DefaultUserAgentPublisher.a(componentContainer);
    }
}
