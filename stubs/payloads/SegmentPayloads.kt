// Stand-in for the analytics library's (Segment's) integration payloads under renamed names (not
// served): a payload is a value map with a type; only what app.lobby2.WorkTaskRouter's routing names.
package payloads

import com.ixsafen.segment.analytics.i0_2

abstract class BasePayload(private val type: Type) : i0_2() {
    enum class Type { alias, group, identify, screen, track }

    fun type(): Type = type
}

class TrackPayload(event: String) : BasePayload(Type.track) {
    init {
        put("event", event)
    }
}

class ScreenPayload(name: String?) : BasePayload(Type.screen) {
    init {
        put("name", name)
    }
}

object Utils {
    @JvmStatic
    fun isNullOrEmpty(map: Map<*, *>?): Boolean = map == null || map.isEmpty()
}
