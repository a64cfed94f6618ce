package callbacks

/**
 * A listener chosen by kind, holding its target. Kind 11 is the RUM listener that RumErrorReporter
 * registers: an exception it receives is reported through the reporter.
 */
class IndexedCallback(@JvmField val target: Any?, @JvmField val kind: Int) : (Any?) -> Unit {

    override fun invoke(event: Any?) {
        when (kind) {
            11 -> (target as app.rum.RumErrorReporter).reportError(event as? Exception)
            else -> throw IllegalStateException("Unknown kind $kind")
        }
    }
}
