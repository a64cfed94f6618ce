package features

/**
 * An account feature the app registers (terms, verification, MFA...).
 */
interface Feature
