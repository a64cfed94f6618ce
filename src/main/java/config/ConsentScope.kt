package config

/**
 * The default storage of a feature's data: batch files kept by consent (pending, granted).
 */
object ConsentScope
