/*
 * Turns a possibly null rule string into Known when it matches a KnownRule, otherwise into
 * Unknown.
 */
package com.cylanix.android.awgeolocation.callbackdata

import java.util.Locale

sealed class Rule {

    data class Unknown(val rule: String) : Rule()

    data class Known(val rule: KnownRule) : Rule()

    companion object {
        fun fromString(ruleString: String?): Rule {
            val rule = KnownRule.values().firstOrNull {
                // Uppercasing with Locale.ROOT makes the match against each KnownRule's toString
                // case-insensitive and locale-independent.
                it.toString() == ruleString?.uppercase(Locale.ROOT)
            }
            return if (rule != null) Known(rule) else {
                // Null and blank input both become Unknown("empty_rule"); other strings keep their
                // original case.
                val ruleValue = when {
                    ruleString == null -> "empty_rule"
                    ruleString.isBlank() -> "empty_rule"
                    else -> ruleString
                }
                Unknown(ruleValue)
            }
        }
    }
}
