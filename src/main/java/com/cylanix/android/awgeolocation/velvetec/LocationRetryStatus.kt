/*
 * Retry states for a location check, with no display strings attached.
 */
package com.cylanix.android.awgeolocation.velvetec

enum class LocationRetryStatus{
    NA, TRUE, FALSE, MULTIPLE
}
