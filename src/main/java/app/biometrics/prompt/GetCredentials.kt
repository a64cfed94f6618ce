/*
 * Request value carrying an optional iv string as a SerializableMarker.
 */
package app.biometrics.prompt

internal data class GetCredentials(val iv: String?) : SerializableMarker
