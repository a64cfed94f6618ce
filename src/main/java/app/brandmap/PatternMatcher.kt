/*
 * Reports whether a string fully matches any regex in a list, treating patterns that fail to
 * compile as non-matches.
 */
package app.brandmap

import java.util.regex.PatternSyntaxException

object PatternMatcher {

    @JvmStatic
    fun matchesAny(string: String, patterns: List<String>): Boolean =
        patterns.any { pattern ->
            try {
                Regex(pattern).matches(string)
            } catch (e: PatternSyntaxException) {
                false
            }
        }
}
