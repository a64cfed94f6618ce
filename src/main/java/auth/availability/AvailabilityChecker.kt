package auth.availability

/**
 * Something that answers whether biometrics can be used (see [AvailabilityState]).
 */
interface AvailabilityChecker
