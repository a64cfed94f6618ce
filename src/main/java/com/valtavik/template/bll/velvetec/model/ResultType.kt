/*
 * Enumerates the three possible outcomes of a geolocation check, with Gson mapping each serialized
 * string to its constant.
 */
package com.valtavik.template.bll.velvetec.model

import com.google.gson.annotations.SerializedName

enum class ResultType {
    @SerializedName("aw-geolocation/geolocation-passed")
    VELVETEC_PASSED,

    @SerializedName("aw-geolocation/geolocation-rejected")
    VELVETEC_REJECTED,

    @SerializedName("aw-geolocation/location-failure")
    LOCATION_FAILURE
}
