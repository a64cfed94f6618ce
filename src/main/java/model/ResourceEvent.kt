package model

/**
 * A RUM resource event; date is when it happened (ms since the epoch).
 */
class ResourceEvent(val date: Long)
