package lobby.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.flow4.SearchUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SearchViewModel(
    val searchUseCase: SearchUseCase
    ) : ViewModel() {

    /**
     * Created on first access, one new LiveData per property.
     */
    val loadingState: Lazy<MutableLiveData<Any?>> = lazy(LiveDataFactory.items)
    val searchingState: Lazy<MutableLiveData<Any?>> = lazy(LiveDataFactory.searching)
    val regionState: Lazy<MutableLiveData<Any?>> = lazy(LiveDataFactory.region)

    val viewModelJob = Job()
    /**
     * All searches run in this scope, so cancelling viewModelJob stops them.
     */
    val scope = CoroutineScope(Dispatchers.Main.immediate.plus(viewModelJob))

    private var searchJob: Job? = null

    fun search(query: String) {
        // A query of one or two characters starts no search (SearchQueryCoroutine), so it leaves a
        // running one alone; else an earlier search still running is cancelled, so only the latest
        // posts its results.
        if (query.length in 1..2) return
        searchJob?.cancel(null)
        searchJob = scope.launch(block = SearchQueryCoroutine(this, query))
    }


    override fun onCleared() {
        super.onCleared()
        // Cancels any search still running when the view model is destroyed.
        viewModelJob.cancel(null)
    }
}
