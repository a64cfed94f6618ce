package app.tracking

/**
 * A time read from a clock; age is how old the NTP response behind it is (null without one).
 */
class ClockReading(val age: Long?, val currentTimeMs: Long)
