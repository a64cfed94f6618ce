package keys

/**
 * Keys of the ID-scan plugins' JSON payloads.
 */
object PayloadKeys {
    const val token = "token"
    const val apiUrl = "apiUrl"
    const val sdkToken = "sdkToken"
    const val documentType = "documentType"
    const val countryCode = "countryCode"
    const val faceCapture = "faceCapture"
}
