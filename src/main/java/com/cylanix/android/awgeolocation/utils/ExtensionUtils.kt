/*
 * Internal helpers for shortening a long string around "..." and for stripping null values and
 * empty nested maps from a map.
 */
package com.cylanix.android.awgeolocation.utils

internal fun String.ellipsizeMiddle(takeFirst: Int = 5, takeLast: Int = takeFirst): String {
    if (this.length > takeFirst + takeLast + "...".length) { // Only ellipsize if string is long enough
        // With the defaults, a string needs more than 13 characters: "abcdefghijklmn" becomes
        // "abcde...jklmn".
        val firstPart = this.take(takeFirst)
        val takeLastPart = this.takeLast(takeLast)
        return "$firstPart...$takeLastPart"
    }
    return this
}

/**
 * The final cast is unchecked because cleaned nested maps replace values of type V.
 */
@Suppress("UNCHECKED_CAST")
internal fun <K, V> Map<K, V>.removeNull(
  recursive: Boolean = true,
  currentRecursionLevel: Int = 0,
  recursionLimit: Int = 10
): Map<K, V & Any> = mapNotNull {
    if (it.value == null) {
        null
    } else if (recursive && it.value is Map<*, *>) {
        // Deeper than recursionLimit, a nested map is dropped entirely; recursive calls reset the
        // limit to its default of 10.
        if (currentRecursionLevel < recursionLimit) {
            // A nested map left empty after cleaning is dropped, so its key disappears as well.
            try {
                (it.value as Map<K, V>).removeNull(
                    recursive = true,
                    currentRecursionLevel = currentRecursionLevel + 1
                )
                    .takeIf { innerMap ->
                        innerMap.isNotEmpty()
                    }?.let { innerMap -> it.key to innerMap }
            } catch (cce: ClassCastException) {
                // An entry whose processing throws ClassCastException is dropped.
                null
            }
        } else {
            null
        }
    } else {
        // Non-null values that are not maps are kept unchanged, and so are maps when recursive is
        // false.
        it.key to (it.value!!)
    }
}.toMap() as Map<K, V & Any>
