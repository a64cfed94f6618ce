package analytics.events

/**
 * The channel whose events an EventBuffer holds.
 */
interface EventChannel
