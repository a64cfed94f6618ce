/*
 * Decides on each call whether a session is sampled by comparing a uniform random draw with a
 * percentage rate. clampedRate rereads and clamps that rate, and it logs a warning on every
 * out-of-range call.
 */
package sampling

import logging.AudienceType
import logging.LoggerHolder
import logging.LogLevel2
import java.security.SecureRandom

/**
 * Controls session sampling based on a rate between 0 and 100.
 */
internal class SessionSampler(
    sampleRate: Float,
) : Sampler {
    val sampleRateProvider: () -> Float = { sampleRate }

    /**
     * Created lazily through SecureRandomFactory; rates 0 and 100 return before any draw, so they
     * never create it.
     */
    private val random: SecureRandom by lazy(SecureRandomFactory)

    override fun shouldSample(): Boolean {
        val rate = clampedRate()
        return when {
            rate == 0f -> false
            rate == 100f -> true
            // nextFloat lies in [0, 1), so the draw spans [0, 100); a rate of 25 samples about a
            // quarter of calls.
            random.nextFloat() * 100 <= rate -> true
            else -> false
        }
    }

    /** Clamps sampleRate between 0 and 100, logging a warning when it is out of range. */
    fun clampedRate(): Float {
        val invalidRate = sampleRateProvider()
        val validatedRate =
            when {
                // For example, -5 logs a warning and becomes 0. A NaN rate fails both checks and
                // comes back unchanged, so shouldSample then always returns false.
                invalidRate < 0f -> {
                    LoggerHolder.logger.log(
                        LogLevel2.WARN,
                        AudienceType.USER,
                        NegativeRateMessage(invalidRate),
                    )
                    0f
                }

                invalidRate > 100f -> {
                    LoggerHolder.logger.log(
                        LogLevel2.WARN,
                        AudienceType.USER,
                        ExceededRateMessage(invalidRate),
                    )
                    100f
                }

                else -> {
                    invalidRate
                }
            }

        return validatedRate
    }
}
