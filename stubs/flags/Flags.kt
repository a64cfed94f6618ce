// Stand-in for a feature-flag SDK's evaluation types under shrunk names (not served).
package flags

data class FlagDefinition(val key: String)

data class EvaluationContext(val targetingKey: String, val attributes: Map<String, Any?> = emptyMap())

data class EvaluationTarget(val id: String, val attributes: Map<String, Any?> = emptyMap())

data class Segment(val name: String)
