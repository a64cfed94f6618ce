// Stand-in for the analytics library (Segment) that the document SDK carries, under R8's shrunk names
// (not served): i0_2 = ValueMap (c = getValueMap, f = getBoolean, d = getString), y_2 = ProjectSettings,
// t_2 = Utils (b = isIntegrationEnabled), e0_2 = Integration (b = track / screen). Only what
// app.lobby2.WorkTaskRouter's event routing names.
package com.ixsafen.segment.analytics

import payloads.ScreenPayload
import payloads.TrackPayload

open class i0_2() : LinkedHashMap<String, Any?>() {
    constructor(map: Map<String, Any?>) : this() {
        putAll(map)
    }

    /** The map under [key] as a value map, or null when there is none. */
    @Suppress("UNCHECKED_CAST")
    fun c(key: String?): i0_2? = when (val value = get(key)) {
        is i0_2 -> value
        is Map<*, *> -> i0_2(value as Map<String, Any?>)
        else -> null
    }

    /** The boolean under [key]; false when absent. */
    fun f(key: String): Boolean = when (val value = get(key)) {
        is Boolean -> value
        is String -> value.toBoolean()
        else -> false
    }

    /** The string under [key], or null. */
    fun d(key: String): String? = get(key)?.toString()
}

open class y_2 : i0_2()

object t_2 {
    /** Whether the payload's integrations let [key] receive it: unlisted keys follow "All", default on. */
    @JvmStatic
    fun b(integrations: i0_2?, key: String): Boolean {
        if (integrations == null || integrations.isEmpty()) {
            return true
        }
        if ("Segment.io" == key) {
            return true
        }
        val value = when {
            integrations.containsKey(key) -> integrations[key]
            integrations.containsKey("All") -> integrations["All"]
            else -> return true
        }
        return value as? Boolean ?: true
    }
}

/** An integration: receives the track and screen payloads routed to it. */
open class e0_2 {
    open fun b(track: TrackPayload) {}

    open fun b(screen: ScreenPayload) {}
}
