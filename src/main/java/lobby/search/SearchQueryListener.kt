/*
 * Passes SearchView text to onSearch on submit and on every change, first tinting the fragment's
 * progress bar dark grey.
 */
package lobby.search

import android.content.res.ColorStateList
import androidx.appcompat.widget.SearchView
import b3.l_2
import com.mohegan.casino.R

class SearchQueryListener(private val pageBinding: SearchFragment, private val onSearch: (String) -> Unit) :
    SearchView.OnQueryTextListener {

    override fun onQueryTextSubmit(query: String?): Boolean {
        pageBinding.binding.progressBar.indeterminateTintList = ColorStateList.valueOf(
            l_2.getColor(
                pageBinding.binding.root.context,
                R.color.dark_grey
            )
        )
        // A null query becomes an empty string, so onSearch never receives null.
        onSearch.invoke(query ?: "")
        // true marks the submit as handled by this listener.
        return true
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        pageBinding.binding.progressBar.indeterminateTintList = ColorStateList.valueOf(
            l_2.getColor(
                pageBinding.binding.root.context,
                R.color.dark_grey
            )
        )
        onSearch.invoke(newText ?: "")
        // false leaves SearchView free to run its default action, such as showing suggestions.
        return false
    }
}
