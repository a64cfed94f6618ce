/*
 * A named event whose payload map defaults to empty when omitted.
 */
package app.event

data class Event2 @JvmOverloads constructor(val name: String, val payload: Map<String, Any?> = emptyMap()) {

    override fun toString() = "Event(name=$name, payload=$payload)"
}
