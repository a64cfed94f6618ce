package lobby.search

import app.navigation.LoadingState

/**
 * The search screen's callbacks, by kind: 0 shows the result list, 1 hands the region status to
 * the activity, 2 and 3 (a card's info button) open the game's info page by its UID.
 */
class SearchCallback(
    private val owner: SearchFragment,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                owner.adapter.items = (p1 as List<*>?)?.filterNotNull().orEmpty()
                owner.adapter.notifyDataSetChanged()
            }
            1 -> owner.getViewModel().regionStatus.value = p1
            else -> owner.navigate(LoadingState(p1 as String))
        }
    }
}
