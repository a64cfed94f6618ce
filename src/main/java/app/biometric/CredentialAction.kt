package app.biometric

/**
 * The account-biometrics bridge methods; [methodName] is the name the page calls.
 */
enum class CredentialAction(val methodName: String) {
    GET_AVAILABILITY("getAvailability"),
    SET_CREDENTIALS("setCredentials"),
    GET_CREDENTIALS("getCredentials"),
    DELETE_CREDENTIALS("deleteCredentials"),
    PROMOTE_AND_SET_CREDENTIALS("promoteAndSetCredentials")
}
