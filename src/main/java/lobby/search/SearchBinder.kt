/*
 * Navigates the owning fragment to a LoadingState built from the given, possibly null, string.
 */
package lobby.search

import app.navigation.LoadingState

class SearchBinder(
    private val owner: SearchFragment
) : (String?) -> Unit {
    override fun invoke(p1: String?) {
        owner.navigate(LoadingState(p1))
    }
}
