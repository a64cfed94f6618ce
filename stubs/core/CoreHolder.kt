// Stand-in for Datadog's SDK-core holder under shrunk names (Datadog is an AAR that needs AndroidX).
package core

class SdkCore(val name: String) {
    private val state = LinkedHashMap<String, Any?>()

    /** The core's feature state, by feature name. */
    fun internalState(): Map<String, Any?> = state
}

class CoreHolder(val sdkCore: SdkCore)
