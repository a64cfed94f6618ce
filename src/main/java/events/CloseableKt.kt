package events

/**
 * The base of the events the RUM monitor is told were written or dropped (frustration.Frustration*):
 * a kind of stored event, with no members of its own.
 */
abstract class CloseableKt
