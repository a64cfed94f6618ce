package app.device

/** The three fingerprint values a collector event carries (PX326, PX327, PX328). */
class FingerprintParams(
    val fingerprint1: String?,
    val fingerprint2: String?,
    val fingerprint3: String?,
)
