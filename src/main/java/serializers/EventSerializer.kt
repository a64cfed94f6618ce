package serializers

import com.google.gson.Gson
import serialization.Serializer

/**
 * Writes a RUM event as its JSON text.
 */
class EventSerializer(private val gson: Gson = Gson()) : Serializer {
    override fun serialize(model: Any?): String? = gson.toJson(model)
}
