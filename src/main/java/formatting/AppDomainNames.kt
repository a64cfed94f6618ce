package formatting

import domain.AppDomain2
import domain.Casino
import domain.DFS
import domain.Racing
import domain.SkilledGames
import domain.Sportsbook

/**
 * The product area's name as the account modals' logs give it, e.g. "Casino (nj)".
 */
fun AppDomain2.toDisplayName(): String = when (this) {
    is Casino -> "Casino ($region)"
    is Sportsbook -> "Sportsbook ($region)"
    is DFS -> "DFS ($region)"
    is Racing -> "Racing ($region)"
    is SkilledGames -> "Skilled Games ($region)"
}
