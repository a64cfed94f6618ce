// Stand-in for an analytics SDK's event payload under a shrunk name (not served).
package payloads

open class Payload(val type: String, val properties: Map<String, Any?> = emptyMap())
