package app.analytics

/**
 * The user an experiment event is about.
 */
data class User2(val userId: String? = null, val deviceId: String? = null)
