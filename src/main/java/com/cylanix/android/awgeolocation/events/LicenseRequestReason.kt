package com.cylanix.android.awgeolocation.events

/**
 * Reasons the current license has been flagged as invalid
 *
 * @property UNKNOWN_LICENSE Device storage contains a license format which is not recognised
 * @property NEW_LICENSE_EXPIRY New license stored in device storage is expired
 * @property GC_LICENSE_UNAUTH VelveTec returned `UNAUTHENTICATED`
 * @property LOCAL_CACHE_EXPIRY Local cache had an expired entry in it
 * @property GC_LICENSE_EXPIRY VelveTec returned `LICENSE_EXPIRED`
 * @property GC_LICENSE_INVALID VelveTec returned `LICENSE_INVALID`
 * @property OLD_LICENSE_UNRECOGNISED Old (/deprecated) license not recognised
 */
enum class LicenseRequestReason {
    /**
     * Declaration order sets each constant's ordinal, so reordering or inserting entries changes
     * their `ordinal` values and `compareTo` results.
     */
    UNKNOWN_LICENSE,
    NEW_LICENSE_EXPIRY,
    GC_LICENSE_UNAUTH,
    LOCAL_CACHE_EXPIRY,
    GC_LICENSE_EXPIRY,
    GC_LICENSE_INVALID,
    OLD_LICENSE_UNRECOGNISED
}
