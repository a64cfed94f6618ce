/*
 * Holds a single nullable active flag read by Gson from JSON.
 */
package com.valtavik.template.session.data.model

import com.google.gson.annotations.SerializedName

data class Onboard(
    @SerializedName("active") val active: Boolean?
)
