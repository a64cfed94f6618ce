/*
 * Wrapper that EventBus posts when an event had no matching subscription.
 */
package app.eventbus2

data class NoSubscriberEvent(val originalEvent: Any)
