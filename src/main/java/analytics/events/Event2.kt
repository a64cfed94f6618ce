/*
 * Plain holder for one analytics event: a type name plus four optional maps of event, user, group
 * and group-level properties.
 */
package analytics.events

data class Event2(
    @JvmField
    val eventType: String,
    @JvmField
    val eventProperties: Map<String, Any?>?,
    @JvmField
    val userProperties: Map<String, Any?>?,
    @JvmField
    val groups: Map<String, Any?>?,
    @JvmField
    val groupProperties: Map<String, Any?>?,
) {
    /**
     * Hand-written instead of the generated data-class form, so the text is labelled "Event"
     * rather than "Event2".
     */
    override fun toString(): String =
        "Event(eventType=$eventType, eventProperties=$eventProperties, userProperties=$userProperties, " +
            "groups=$groups, groupProperties=$groupProperties)"
}
