package app.json3

import gy.a1_2
import hy.n_2
import ir.f_2
import sq.g_2

internal class JsonBodyConverter(
    private val json: hy.b_2 = DEFAULT_JSON,
) : g_2 {
    override fun a(
        type: fr.a_2,
        body: f_2,
    ): Any {
        val jsonString = f_2.v(body)
        val decodedValue =
            json.run {
                jy.a_2.a(b, type.a)
                // Uses the full type when present, then the class, then a1_2.d as the last
                // fallback.
                val serializer =
                    type.c?.let { kType -> tf.d_2.i1(jy.b_2.a, kType) }
                        ?: tf.d_2.j1(type.a)
                        ?: a1_2.d(type.a)

                a(serializer, jsonString)
            }

        // A null decoded value throws NullPointerException here and is never returned.
        return decodedValue!!
    }

    override fun b(
        data: Any,
        contentType: zq.e_2,
    ): ar.e_2 {
        val jsonString =
            json.run {
                val serializer = of.b_2.X(data, b)
                c(serializer, data)
            }
        return ar.f_2(jsonString, contentType)
    }

    internal companion object {
        internal val DEFAULT_JSON: n_2 = zy.a_2.c(JsonConfig.CONFIG)
    }
}
