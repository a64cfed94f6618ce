/*
 * Converts between objects and bodies through a json instance, which by default is DEFAULT_JSON
 * built from JsonConfig.CONFIG. a picks a serializer for the requested type and hands it, with
 * text taken from the body, to the instance's a. b passes data to X, gives that result and data to
 * the instance's c, and wraps the string as TextContent.
 */
package app.json3

import hy.n_2
import io.ktor.http.ContentType
import io.ktor.http.content.OutgoingContent
import io.ktor.http.content.TextContent
import ir.f_2
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.serializer
import kotlinx.serialization.serializerOrNull
import sq.g_2

internal class JsonBodyConverter(
    private val json: hy.b_2 = DEFAULT_JSON,
) : g_2 {
    @OptIn(InternalSerializationApi::class)
    override fun a(
        type: fr.a_2,
        body: f_2,
    ): Any {
        val jsonString = f_2.v(body)
        // serializerOrNull yields null when nothing matches, so the chain falls through, and only
        // the final serializer() call throws when the class has none.
        val decodedValue =
            json.run {
                b.getContextual(type.a)
                // Uses the full type when present, then the class, then KClass.serializer() as the last
                // fallback.
                val serializer =
                    type.c?.let { kType -> EmptySerializersModule().serializerOrNull(kType) }
                        ?: type.a.serializerOrNull()
                        ?: type.a.serializer()

                a(serializer, jsonString)
            }

        // A null decoded value makes !! throw NullPointerException instead of returning null.
        return decodedValue!!
    }

    override fun b(
        data: Any,
        contentType: ContentType,
    ): OutgoingContent {
        val jsonString =
            json.run {
                val serializer = of.b_2.X(data, b)
                c(serializer, data)
            }
        return TextContent(jsonString, contentType)
    }

    internal companion object {
        internal val DEFAULT_JSON: n_2 = zy.a_2.c(JsonConfig.CONFIG)
    }
}
