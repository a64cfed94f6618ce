package app.tracking

/**
 * Where the clock's last NTP response is cached.
 */
interface ClockStore
