// Stand-in for the monitoring SDK's feature-scope helpers under a shrunk name (the SDK is an AAR that needs
// AndroidX): runs a write in the feature's write context.
package featureext

import persistence.DataWriter
import sdkcore.FeatureScope

object FeatureExtensions {
    fun writeWithContext(feature: FeatureScope, action: (context: Any?, writer: DataWriter) -> Unit) {
        feature.withWriteContext(action)
    }
}
