/*
 * Named zone with a Gson-mapped array of points; it is a plain class, so equality is by reference.
 */
package com.valtavik.template.model

import com.google.gson.annotations.SerializedName

class RegionZone(
    @SerializedName("name") val name: String ,
    @SerializedName("coordinates") val coordinates: Array<Coordinates>
)
