/*
 * Casts its argument to String and navigates to an ErrorState carrying it.
 */
package app.lobby

import app.navigation.ErrorState

class GameEventAction(val owner: LobbyFragment) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        owner.navigate(ErrorState(p1 as String))
    }
}
