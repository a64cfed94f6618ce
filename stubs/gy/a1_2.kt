// Stand-in for kotlinx.serialization's KClass.serializer() under R8's shrunk name (gy.a1_2.d; app.json3.
// JsonBodyConverter's last fallback): the class's generated serializer; a class without one throws
// SerializationException.
package gy

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializer
import kotlin.reflect.KClass

object a1_2 {
    @OptIn(InternalSerializationApi::class)
    @JvmStatic
    fun d(kClass: KClass<*>): KSerializer<*> = kClass.serializer()
}
