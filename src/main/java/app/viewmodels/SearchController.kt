/*
 * Factory that gives the search screen a new SearchViewModel built on the one search use case it
 * holds.
 */
package app.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.flow4.SearchUseCase
import lobby.search.SearchViewModel

/** Builds the search screen's SearchViewModel on its search use case. */
class SearchController(private val searchUseCase: SearchUseCase) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes when SearchViewModel is assignable to the requested class, so ViewModel itself
        // passes and a subclass of SearchViewModel throws.
        if (!modelClass.isAssignableFrom(SearchViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)
        }
        return SearchViewModel(searchUseCase) as T
    }
}
