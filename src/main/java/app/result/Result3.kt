package app.result

/**
 * A finished load as the view models read it: [Finished] or [NetworkError].
 */
sealed class Result3
