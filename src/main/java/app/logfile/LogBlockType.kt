package app.logfile

/**
 * The kinds of block in a batch file: an event, or the metadata that goes with it.
 */
enum class LogBlockType(val identifier: Short) {
    EVENT(0x00),
    META(0x01)
}
