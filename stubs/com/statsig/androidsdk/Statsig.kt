// Stand-in for the feature-flag vendor SDK's entry object (com.statsig.androidsdk.Statsig, not served): only
// isInitialized, the member the SDK's wait step reads. Plain: the vendor client is not in the build and nothing
// starts it, so it is never initialised.
package com.statsig.androidsdk

object Statsig {
    @JvmStatic
    fun isInitialized(): Boolean = false
}
