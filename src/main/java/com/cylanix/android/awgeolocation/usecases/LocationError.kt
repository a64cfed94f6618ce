/*
 * Maps each location failure kind to a numeric code; the fifteen constants use 700 to 714 in
 * declaration order, one apart, with no code repeated.
 */
package com.cylanix.android.awgeolocation.usecases

internal enum class LocationError(
    val code: Int
) {
    UNKNOWN(
        code = 700
    ),
    PERMISSIONS_DENIED(
        code = 701
    ),
    SERVICES_OFF(
        code = 702
    ),
    SESSION_NONE(
        code = 703
    ),
    CLIENT_DEPRECATED(
        code = 704
    ),
    SET_LICENSE_FAIL(
        code = 705
    ),
    GET_LICENSE_FAIL(
        code = 706
    ),
    /**
     * Each retriable variant directly follows its non-retriable counterpart and takes the next
     * code, e.g. GET_LICENSE_FAIL 706 then GET_LICENSE_FAIL_RETRIABLE 707.
     */
    GET_LICENSE_FAIL_RETRIABLE(
        code = 707
    ),
    REFRESH_LICENSE_FAIL(
        code = 708
    ),
    REFRESH_LICENSE_FAIL_RETRIABLE(
        code = 709
    ),
    SUBMIT_PACKET_FAIL(
        code = 710
    ),
    SUBMIT_PACKET_FAIL_RETRIABLE(
        code = 711
    ),
    PROCESS_PACKET_FAIL(
        code = 712
    ),
    RETRY_THRESHOLD_HIT(
        code = 713
    ),
    USER_UNAUTHORISED(
        code = 714
    )
}
