package lobby.search

import android.view.View

/**
 * Search screen callbacks, by kind: 0 shows the progress bar while a search runs (target is the
 * SearchFragment), 1 runs a search for the text (target is the SearchViewModel).
 */
class FunctionAdapter(private val target: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> (target as SearchFragment).binding.progressBar.visibility =
                if (value == true) View.VISIBLE else View.GONE
            else -> (target as SearchViewModel).search(value as String)
        }
    }
}
