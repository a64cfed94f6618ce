package app.keystore

/**
 * A source of the keys the biometrics storage encrypts with.
 */
interface KeyProvider
