package app.telemetry

/**
 * What a full queue drops: the newest item (the one being added) or the oldest one.
 */
enum class BackpressureMitigation {
    IGNORE_NEWEST,
    IGNORE_OLDEST
}
