/*
 * sdkVersion is a Lazy; under PUBLICATION mode racing threads may each initialize it, but only one
 * value is kept.
 */
package app.runtime

import device2.DependencyHolder
import initializers.ViewModelInitializer

class SdkVersionProvider {
    val sdkVersion = lazy(LazyThreadSafetyMode.PUBLICATION, ViewModelInitializer(DependencyHolder.sharedHelper, 20))
}
