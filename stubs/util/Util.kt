// Stand-in for OkHttp's internal Util under a renamed name (R8): an unmodifiable copy of a list.
package util

import java.util.Collections

object Util {
    @JvmStatic
    fun <T> toImmutableList(list: List<T>): List<T> = Collections.unmodifiableList(ArrayList(list))
}
