package app.rum

/**
 * This is a singleton that ignores the tracker. Code compares against it by identity to detect an
 * unset default.
 */
internal object NoOpEventConsumer : (hg.a_2) -> Unit {
    override fun invoke(eventTracker: hg.a_2) {
    }
}
