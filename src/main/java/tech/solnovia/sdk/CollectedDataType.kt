package tech.solnovia.sdk

/**
 * Kinds of collected data whose last send time a session keeps.
 */
enum class CollectedDataType {
    APP,
}
