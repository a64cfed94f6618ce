/*
 * Consumer that ignores the tracker; RumErrorReporter starts with it and checks for it.
 */
package app.rum

internal object NoOpEventConsumer : (frustration.EventTracker) -> Unit {
    override fun invoke(eventTracker: frustration.EventTracker) {
    }
}
