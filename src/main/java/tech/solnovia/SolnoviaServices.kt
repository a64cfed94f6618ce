package tech.solnovia

/**
 * The SDK's date services on Android.
 */
val dateServices: DateServices = AndroidDateServices()

/**
 * Milliseconds since the Unix epoch, read anew on each access.
 */
val currentTimestamp: Long
    get() = getCurrentTimestamp()
