package messages

/**
 * Messages about values the SDK could not read, built when invoked; kind selects which.
 */
class ResultToken(private val value: Any?, private val kind: Int) : () -> String {
    override fun invoke(): String = when (kind) {
        2 -> "Error parsing source: unknown source $value"
        else -> "Unexpected value: $value"
    }
}
