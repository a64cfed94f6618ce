// Stand-ins for kotlinx.serialization's module lookups under R8's shrunk names (jy.a_2, jy.b_2; app.json3.
// JsonBodyConverter): a_2.a the module's contextual serializer of a class, b_2.a the empty module.
package jy

import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule
import kotlin.reflect.KClass

object a_2 {
    @JvmStatic
    fun a(module: SerializersModule, kClass: KClass<*>): KSerializer<*>? = module.getContextual(kClass)
}

object b_2 {
    @JvmField
    val a: SerializersModule = EmptySerializersModule()
}
