// Stand-in for kotlinx.serialization's JsonBuilder under R8's shrunk name hy.e_2 (the real builder's constructor
// is internal): the flags app.json3.JsonConfig sets (d = isLenient, c = ignoreUnknownKeys,
// k = allowSpecialFloatingPointValues, i = useArrayPolymorphism), handed on to the served Json.
package hy

import kotlinx.serialization.json.Json

class e_2 {
    @JvmField var d: Boolean = false
    @JvmField var c: Boolean = false
    @JvmField var k: Boolean = false
    @JvmField var i: Boolean = false

    /** The served Json with these flags. */
    fun build(): Json {
        val flags = this
        return Json {
            isLenient = flags.d
            ignoreUnknownKeys = flags.c
            allowSpecialFloatingPointValues = flags.k
            useArrayPolymorphism = flags.i
        }
    }
}
