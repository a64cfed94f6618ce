// Stand-in for a renamed kotlinx-serialization internal (enum descriptors, shrunk names), plain: only the
// members that app.lobby.callbacks.SwitchingLambda names.
package tf

import kotlinx.serialization.serializerOrNull

object d_2 {
    /** serializerOrNull(module, type) (app.json3.JsonBodyConverter): the module's serializer of the Kotlin type, or null. */
    @JvmStatic fun i1(module: kotlinx.serialization.modules.SerializersModule, type: kotlin.reflect.KType): kotlinx.serialization.KSerializer<Any?>? =
        module.serializerOrNull(type)

    /** KClass.serializerOrNull() (app.json3.JsonBodyConverter): the class's generated serializer, or null. */
    @OptIn(kotlinx.serialization.InternalSerializationApi::class)
    @JvmStatic fun j1(kClass: kotlin.reflect.KClass<*>): kotlinx.serialization.KSerializer<*>? =
        kClass.serializerOrNull()

    @JvmStatic fun N(serialName: String, kind: Any, typeParameters: Array<ey.g_2>, builder: Any?): ey.g_2 = object : ey.g_2 {}
}
