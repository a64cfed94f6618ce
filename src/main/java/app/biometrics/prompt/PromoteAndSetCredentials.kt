/*
 * Request value wrapping a BiometricAlertData as a SerializableMarker.
 */
package app.biometrics.prompt

import app.biometric.BiometricAlertData

internal data class PromoteAndSetCredentials(val alertData: BiometricAlertData) : SerializableMarker
