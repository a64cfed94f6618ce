package model

/**
 * A RUM long task event; date is when it happened (ms since the epoch).
 */
class LongTaskEvent(val date: Long)
