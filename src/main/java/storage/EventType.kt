package storage

/** The kind of event appended to a batch: an ordinary event, or a crash (written at once). */
enum class EventType {
    DEFAULT,
    CRASH
}
