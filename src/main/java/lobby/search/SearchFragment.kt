/*
 * Hosts the search screen. onAttach builds the search data sources, onCreateView inflates the
 * layout and wires a grid list of delegates and the search view, and onViewCreated observes the
 * view model's three LiveData states. Typed text goes through SearchQueryListener and a
 * SearchQueryStateHolder, which share a mutable reference, the lifecycle scope and a dispatch
 * wrapper around the view model. A refresh and the first load both call search with an empty
 * query. Every access to the view model goes through one lazy value, so the first caller creates
 * it.
 */
package lobby.search

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.lobby.DelegateAdapter
import app.lobby.RecyclerAdapterDelegate
import app.lobby4.LobbyClient
import app.navigation.BaseNavigationFragment
import app.lobby2.RecommendedStore
import app.lobby2.PillGroupBinding
import app.network.LobbyApi
import app.flow4.SearchUseCase
import app.lobby.feed.SearchRepository
import app.lobby.feed.RecommendedRepository
import app.lobby.ui.DispatchFunction
import app.player.tracks.TrackLabelFormatter
import app.bridge2.AppListener
import listeners.ClickDispatcher
import app.input.SearchQueryStateHolder
import app.session3.FunctionObserver
import app.ui.binding2.SearchScreenBinding
import app.viewmodels.SearchController
import lobby.mapper.LobbyItemMapper
import com.mohegan.casino.R
import kotlin.jvm.internal.Ref

class SearchFragment : BaseNavigationFragment() {

    /**
     * getSearchViewModel casts this value to SearchViewModel, so a value of another type throws
     * ClassCastException on first use.
     */
    val viewModelLazy: Lazy<Any?> = lazy(DispatchFunction(this, 2))
    lateinit var binding: SearchScreenBinding
    var searchController: SearchController? = null


    /**
     * Each delegate claims rows through isForViewType. The item and swimlane delegates get a
     * SearchCallback and a GameLaunchHandler, with the flag false for plain cards and true for
     * swimlanes.
     */
    val adapter = run {
        val items = arrayOf<RecyclerAdapterDelegate>(
            SearchItemDelegate(SearchCallback(this, 2), GameLaunchHandler(this, false)),
            SearchTitleDelegate(), // Handling SearchTitle items
            SearchSwimlaneAdapter(SearchCallback(this, 3), GameLaunchHandler(this, true))
        )
        DelegateAdapter(*items)
    }
    /**
     * An empty query makes the fetch load recommended items instead of searching, so a refresh
     * reloads the starting list.
     */
    override fun onRefreshRequested() {
        getSearchViewModel().search("")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val client = LobbyClient.CREATOR.instance
        // If no client or service is available, searchController stays null. The !! calls below
        // throw when lobbyUrl or resources is null.
        if (client != null) {
            val component = client.service
            if (component != null) {
                // The remote search source and the recommended repository below both take the API
                // from menuItems cast to LobbyApi; the cast throws if another type is supplied.
                val searchRemoteDataSource = SearchRepository(
                        component.menuItems.get() as LobbyApi,
                        LobbyItemMapper,
                        component.provider.lobbyUrl!!)
                // The local source wraps the remote one; both of its fields are set before the use
                // case is built.
                val searchLocalDataSource = PillGroupBinding()
                searchLocalDataSource.searchRemoteDataSource = searchRemoteDataSource
                searchLocalDataSource.mapper = AppListener
                val searchUseCase = SearchUseCase(searchLocalDataSource, TrackLabelFormatter(component.settings.resources!!), RecommendedStore().apply {
                    primary = RecommendedRepository(component.menuItems.get() as LobbyApi, LobbyItemMapper, component.provider.lobbyUrl!!)
                    secondary = AppListener
                })
                searchController = SearchController(searchUseCase)
            }
        }
    }

    fun getSearchViewModel(): SearchViewModel = viewModelLazy.value as SearchViewModel

    override fun onCreateView(
        inflater            : LayoutInflater,
        container           : ViewGroup?,
        savedInstanceState  : Bundle?
    ) : View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment returns the root itself. The lifecycle owner
        // lets the layout's bindings observe LiveData.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search, container, false)
        binding.lifecycleOwner = this
        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.toolbar)
        binding.cancelButton.setOnClickListener(ClickDispatcher(this, 18))
        val resultList = binding.resultList
        resultList.adapter = adapter
        // The grid has a single span, and SwimlaneSpanLookup sets the span size of each position
        // in this list.
        resultList.layoutManager =
            GridLayoutManager(requireContext(), 1).apply {
                spanSizeLookup = SwimlaneSpanLookup(resultList)
            }

        //Note Get scope
        val scope = lifecycleScope
        val searchViewModel = getSearchViewModel()
        val dispatch = FunctionAdapter(searchViewModel, 1)
        // A reference cell that starts as null. SearchQueryStateHolder keeps it between query
        // callbacks, together with the lifecycle scope and the dispatch wrapper.
        val lastTextChangeDT = Ref.ObjectRef<Any?>()
        val context = SearchQueryStateHolder(lastTextChangeDT, scope, dispatch)

        //Note set up search view query listener
        binding.searchView.setOnQueryTextFocusChangeListener(apptentive.com.android.feedback.survey.viewmodel.c_2(this, 1))
        binding.searchView.setOnQueryTextListener(SearchQueryListener(this, context))

        // This runs after both listeners are attached, so the focus change reaches the focus
        // listener.
        binding.searchView.clearFocus()
        binding.searchView.requestFocusFromTouch()

        return binding.root
    }

    override fun onViewCreated(
        view                : View,
        savedInstanceState  : Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        //Note Observe view model state
        getSearchViewModel().loadingState.value.observe(viewLifecycleOwner, FunctionObserver(SearchCallback(this, 0), 11))
        getSearchViewModel().searchingState.value.observe(
            viewLifecycleOwner,
            FunctionObserver(FunctionAdapter(this, 0), 11)
        )
        getSearchViewModel().regionState.value.observe(viewLifecycleOwner, FunctionObserver(SearchCallback(this, 1), 11))

        getSearchViewModel().search("") // Load initial recommended items
    }

    companion object {

        const val DEFAULT_INDEX = 0
    }
}
