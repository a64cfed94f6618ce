/*
 * Gson model for a username's object type, format and placeholders; every field is nullable.
 */
package com.valtavik.template.session.data.model

import com.google.gson.annotations.SerializedName

data class UsernameInfo (
    @SerializedName("_object_type")
    val objectType: String?,
    @SerializedName("format")
    val format: String?,
    @SerializedName("placeholder")
    val placeholder: List<String>?
)
