/*
 * Serializable holder for a biometric alert's texts and whether its positive button is shown.
 */
package app.biometric

import java.io.Serializable

data class BiometricAlertData(
    val title: String?,
    val description: String?,
    val positiveButton: String?,
    val negativeButton: String?,
    val isPositiveButtonVisible: Boolean,
) : Serializable
