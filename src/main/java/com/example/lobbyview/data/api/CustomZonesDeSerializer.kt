/*
 * Converts a JSON array into a list of FDZone objects, parsing each element separately so a bad
 * entry is logged and skipped rather than failing the whole array.
 */
package com.example.lobbyview.data.api

import android.util.Log
import com.example.lobbyview.data.model.FDZone
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class CustomZonesDeSerializer : JsonDeserializer<Any> {
    override fun deserialize(
        element: JsonElement?,
        type: Type,
        context: JsonDeserializationContext
    ): ArrayList<FDZone>? {
        // Null input returns null, while an empty array returns an empty list.
        var fdZoneList: ArrayList<FDZone>? = null
        (element as JsonArray?)?.let {
            fdZoneList = ArrayList()
            it.forEach {
                try {
                    // Each element is parsed by its own default Gson instance, so with three
                    // elements and one malformed the list holds two.
                    fdZoneList!!.add(Gson().fromJson(it, FDZone::class.java))
                } catch (ex: Exception) {
                    Log.e("ERROR", "deserialization of FDZone failed", ex)
                }
            }
        }
        return fdZoneList
    }
}
