// Stand-in for the Datadog trace SDK's span event serializer under R8's shrunk name (vg.e_2, not served on
// Maven Central): a = the event as JSON text (null when it cannot be written).
package vg

open class e_2 {
    open fun a(context: ae.a_2, event: zg.m_2): String? =
        org.json.JSONObject()
            .put("name", event.name)
            .put("start", event.start)
            .put("duration", event.duration)
            .put("meta", org.json.JSONObject(event.meta))
            .toString()
}
