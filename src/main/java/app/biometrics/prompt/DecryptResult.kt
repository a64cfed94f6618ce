package app.biometrics.prompt

/**
 * What a biometric prompt hands back: the authenticated cipher (Success) or none (NoCipher).
 */
internal sealed interface DecryptResult
