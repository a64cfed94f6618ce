/*
 * Serializable game kinds; byName compares upper-cased names under Locale.ROOT and returns null
 * when no constant matches.
 */
package tech.solnovia.sdk

import kotlinx.serialization.Serializable
import java.util.Locale

@Serializable
enum class GameType {
    DFS,
    CASINO,
    BETTING
    ;

    companion object {
        fun byName(name: String) =
            enumValues<GameType>().find {
                it.name.uppercase(Locale.ROOT) == name.uppercase(Locale.ROOT)
            }
    }
}
