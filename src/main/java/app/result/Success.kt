package app.result

/**
 * Wrap any successful response inside the `Success` class.
 * Any data contained in the response can be reached with `value` property.
 * @param value raw data received by the service, can be of any type.
 */
data class Success(
    val value: Any?
) : Result2()
