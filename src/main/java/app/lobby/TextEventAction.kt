/*
 * Casts its argument to String and navigates to a LoadingState carrying it.
 */
package app.lobby

import app.navigation.LoadingState

class TextEventAction(val owner: LobbyFragment) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        owner.navigate(LoadingState(p1 as String))
    }
}
