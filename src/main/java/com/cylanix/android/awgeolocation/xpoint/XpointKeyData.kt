/*
 * Gson model that maps the xpoint-client-key JSON field to xpointKey.
 */
package com.cylanix.android.awgeolocation.xpoint

import com.google.gson.annotations.SerializedName

internal data class XpointKeyData(
    @SerializedName("xpoint-client-key") val xpointKey: String,
)
