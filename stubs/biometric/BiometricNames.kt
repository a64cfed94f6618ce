// Stand-in for AndroidX Biometric (not served on Maven Central): the renamed BiometricPrompt types
// that Kotlin callers use.
package biometric

typealias AuthCallback = androidx.biometric.BiometricPrompt.AuthenticationCallback
typealias AuthResult = androidx.biometric.BiometricPrompt.AuthenticationResult
typealias BiometricAuthCallback = androidx.biometric.BiometricPrompt.AuthenticationCallback
typealias BiometricAuthenticator = androidx.biometric.BiometricPrompt
typealias BiometricPromptInfo = androidx.biometric.BiometricPrompt.PromptInfo
