package app.challenge

/**
 * A challenge the collector sent (`appc|2|…`, at least 10 parts). The next event echoes it back:
 * PX259 the parts after the operation, PX256 the challenge's own id.
 */
class ChallengeInfo(parts: List<String>) {
    val px259: String = parts.drop(2).joinToString("|")
    val px256: String? = parts.getOrNull(3)
}
