package sampling

import java.security.SecureRandom

/**
 * Factory function for creating SecureRandom instances for session sampling.
 */
internal val SecureRandomFactory: () -> SecureRandom = ::SecureRandom
