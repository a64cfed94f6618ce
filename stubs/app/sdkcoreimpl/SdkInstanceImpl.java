// Stand-in for the Datadog SDK's DatadogCore (an AAR that needs AndroidX, not on Maven's class path)
// under the renamed name app.sdkcoreimpl.SdkInstanceImpl: an SDK instance whose core feature says
// whether it is initialized.
package app.sdkcoreimpl;

import java.util.concurrent.atomic.AtomicBoolean;

import app.sdkcore.SdkInstance;

public class SdkInstanceImpl implements SdkInstance {

    /** The core feature: initialized is true until the instance is stopped. */
    public static final class CoreFeature {
        public final AtomicBoolean initialized = new AtomicBoolean(true);
    }

    private final CoreFeature coreFeature = new CoreFeature();

    public CoreFeature coreFeature() {
        return coreFeature;
    }
}
