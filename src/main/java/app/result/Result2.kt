package app.result

/**
 * What [wrapResult] gives back for a service call: [Success] or [GenericError].
 */
sealed class Result2
