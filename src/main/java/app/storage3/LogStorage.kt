package app.storage3

/**
 * Where log files are kept.
 */
interface LogStorage
