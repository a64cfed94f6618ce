/*
 * Gson model of a license record, with derived checks for blank license text and for expiry.
 */
package com.cylanix.android.awgeolocation.docs

import com.cylanix.android.awgeolocation.utils.RemoteDate
import com.google.gson.annotations.SerializedName
import java.util.Date

data class VelveTecLicenseDoc(
    val license: String,
    @SerializedName("expiry_date") val expires: RemoteDate?,
    @SerializedName("state") var region: String,
    val product: String
) {
    val isLicenseBlank: Boolean
        get() = license.isBlank()

    /**
     * A missing expiry counts as expired; otherwise the expiry is compared with the current time.
     */
    val isLicenseExpired: Boolean
        get() = expires == null || expires.before(Date())
}
