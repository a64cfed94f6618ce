// Stand-ins for kotlinx.serialization's Json and its default implementation under R8's shrunk names (hy.b_2,
// hy.n_2): hand on to the served Json. b the serializers module, a decodes a string, c encodes a value.
package hy

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule

abstract class b_2(@JvmField val json: Json) {
    val b: SerializersModule
        get() = json.serializersModule

    @Suppress("UNCHECKED_CAST")
    fun a(deserializer: DeserializationStrategy<*>, string: String): Any? =
        json.decodeFromString(deserializer as DeserializationStrategy<Any?>, string)

    @Suppress("UNCHECKED_CAST")
    fun c(serializer: SerializationStrategy<*>, value: Any?): String =
        json.encodeToString(serializer as SerializationStrategy<Any?>, value)
}

class n_2(json: Json) : b_2(json)
