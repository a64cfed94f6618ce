/*
 * Holds one analytics event as a type string plus optional event and user property maps, with
 * value equality and hashing over all three fields.
 */
package app.analytics2

internal class AnalyticsEvent(
    private val eventType: String = "\$exposure",
    val eventProperties: Map<String, Any?>?,
    val userProperties: Map<String, Any?>? = null,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnalyticsEvent) return false

        if (eventType != other.eventType) return false
        if (eventProperties != other.eventProperties) return false
        if (userProperties != other.userProperties) return false
        return true
    }

    override fun hashCode(): Int {
        // Folds the fields with multiplier 31 and counts a null map as 0, so events that are equal
        // by equals always get the same hash.
        var result = eventType.hashCode()
        result = 31 * result + (eventProperties?.hashCode() ?: 0)
        result = 31 * result + (userProperties?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AnalyticsEvent(eventType=$eventType, eventProperties=$eventProperties, userProperties=$userProperties)"
    }

}
