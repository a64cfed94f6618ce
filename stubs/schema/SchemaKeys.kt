// Stand-ins for kotlinx-serialization's schema-cache pieces under renamed names (internal to the served jar;
// com.bumptech.glide.g_2.b): the key of the JSON names map cached per descriptor, and the provider of a value on a
// cache miss.
package schema

import keys.CacheKey

object SchemaKeys {
    @JvmField
    val CACHE_KEY = CacheKey()
}

fun interface DefaultValueProvider {
    fun invoke(): Any?
}
