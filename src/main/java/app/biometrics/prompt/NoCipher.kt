package app.biometrics.prompt

/**
 * The prompt ended without a usable cipher (error, cancel, or a result without a crypto object).
 */
internal data object NoCipher : DecryptResult
