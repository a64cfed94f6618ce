package sampling

import java.util.Locale

/** The warning for a sample rate below 0. */
internal class NegativeRateMessage(private val rate: Float) : () -> String {
    override fun invoke(): String =
        "Sample rate value provided %.1f is below 0, setting it to 0.".format(Locale.US, rate)
}

/** The warning for a sample rate above 100. */
internal class ExceededRateMessage(private val rate: Float) : () -> String {
    override fun invoke(): String =
        "Sample rate value provided %.1f is above 100, setting it to 100.".format(Locale.US, rate)
}
