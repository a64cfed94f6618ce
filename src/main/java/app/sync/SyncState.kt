package app.sync

/**
 * The NTP sync service's state.
 */
enum class SyncState {
    IDLE,
    SYNCING,
    FAILED,
    STOPPED
}
