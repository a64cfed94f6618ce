package biometrics

/**
 * The biometrics plugin as the app holds it.
 */
interface BiometricsContract
