package com.cylanix.android.awgeolocation.usecases

/**
 * Reasons a packet submission can fail. UNKNOWN and REGION_NOT_SUPPORTED come from this side; the
 * other four map errors reported by VelveTec.
 */
enum class SubmitFailure {
    /**
     * Generic failure that is our fallback
     */
    UNKNOWN,

    /**
     * Server region out of sync with client region
     */
    REGION_NOT_SUPPORTED,

    /**
     * Velvetec error: The packet failed to decrypt by the server.
     */
    DECRYPTION_FAILED,

    /**
     * Velvetec error: The session is already in use or mismatches with expected status.
     */
    SESSION_MISMATCH,

    /**
     * Velvetec error: The provided User Identification Number (UIN) is not in the expected format or could not be recognized.
     */
    USER_NOT_RECOGNISED,

    /**
     * Velvetec error: The provided Data Source Identifier is not in the expected format or could not be recognized.
     */
    DATA_NOT_RECOGNISED
}
