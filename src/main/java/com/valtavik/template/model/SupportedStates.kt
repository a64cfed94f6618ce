/*
 * Gson maps the JSON keys "supported_states" and "regions" onto two arrays. equals and hashCode
 * compare array contents, because a data class on its own compares arrays by reference.
 */
package com.valtavik.template.model

import com.google.gson.annotations.SerializedName

data class SupportedStates(
    @SerializedName("supported_states") val supportedStates: Array<String>,
    @SerializedName("regions") val regions: Array<RegionZone>,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SupportedStates

        // contentEquals compares element by element, so two instances parsed from identical JSON
        // are equal. Each RegionZone is compared with its own equals.
        if (!supportedStates.contentEquals(other.supportedStates)) return false
        if (!regions.contentEquals(other.regions)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = supportedStates.contentHashCode()
        result = 31 * result + regions.contentHashCode()
        return result
    }
}
