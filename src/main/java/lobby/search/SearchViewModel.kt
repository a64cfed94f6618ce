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

    fun search(query: String) {
        // Earlier searches are not cancelled. Each posts its own results when it finishes.
        scope.launch(block = SearchQueryCoroutine(this, query))
    }


    override fun onCleared() {
        super.onCleared()
        // Cancels any search still running when the view model is destroyed.
        viewModelJob.cancel(null)
    }
}
