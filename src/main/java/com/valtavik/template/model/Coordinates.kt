/*
 * Latitude and longitude pair that Gson reads from the JSON keys "lat" and "long".
 */
package com.valtavik.template.model

import com.google.gson.annotations.SerializedName

data class Coordinates (@SerializedName("lat") val latitude: Double,
                        @SerializedName("long") val longitude: Double
)
