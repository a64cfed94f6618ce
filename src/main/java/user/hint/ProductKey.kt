package user.hint

import domain.AppDomain2
import domain.Casino
import domain.DFS
import domain.Racing
import domain.SkilledGames
import domain.Sportsbook

/**
 * The key a product's session is kept under (local store, request cache, timers): one per product.
 */
fun AppDomain2.toProductKey(): String = when (this) {
    is Casino -> "casino"
    is Sportsbook -> "sportsbook"
    is DFS -> "dfs"
    is Racing -> "racing"
    is SkilledGames -> "skilledGames"
}
