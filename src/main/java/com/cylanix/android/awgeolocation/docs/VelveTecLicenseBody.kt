/*
 * Single-field model holding a license string that is allowed to be null.
 */
package com.cylanix.android.awgeolocation.docs

data class VelveTecLicenseBody(
    val license: String?
)
