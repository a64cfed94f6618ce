/*
 * Error details read by Gson, where the JSON keys help and opt_in fill the two link fields.
 */
package com.cylanix.android.awgeolocation.docs

import com.bumptech.glide.c_2
import com.google.gson.annotations.SerializedName

data class LocationErrorMessage(
    val title : String? = null,
    val message : String? = null,
    val rule :  String? = null,
    val retry : Boolean? = null,
    @SerializedName("help")
    val helpLink : String? = null,
    @SerializedName("opt_in")
    val optInLink : String? = null
) {
    /**
     * Only message counts here, so a title or rule alone still counts as empty.
     */
    fun isEmpty(): Boolean {
        return !c_2.hasText(message)
    }
}
