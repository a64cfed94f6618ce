// Stand-in for kotlin-reflect's built-ins under renamed names (internal): the primitive type of a primitive
// array classifier (IntArray -> Int), and the annotation names the resolver asks for.
package builtins

import structure.FqName

object BuiltIns {
    private val arrays = mapOf(
        "kotlin.BooleanArray" to "kotlin.Boolean", "kotlin.CharArray" to "kotlin.Char", "kotlin.ByteArray" to "kotlin.Byte",
        "kotlin.ShortArray" to "kotlin.Short", "kotlin.IntArray" to "kotlin.Int", "kotlin.FloatArray" to "kotlin.Float",
        "kotlin.LongArray" to "kotlin.Long", "kotlin.DoubleArray" to "kotlin.Double"
    )

    fun primitiveArrayTypeOf(classifier: Any): String? = arrays[classifier.toString()]
}

object AnnotationNames {
    val TARGET = FqName("kotlin.annotation.Target")
}
