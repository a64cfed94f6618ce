/*
 * Shows one lobby category as a single scrolling list: a sort control at the top, then the
 * category's zone items, then footer link rows and a footer block, all joined in one
 * ConcatAdapter. onAttach builds the view model factory from the lobby service, and onCreateView
 * builds the adapters and starts the first load. Each loadCategory result then replaces the layout
 * manager and rebuilds the footer part of the list. The items, adapter, footerAdapter and
 * mergeAdapter fields are shared by the load observer, the sort callback and the timer observer,
 * so onCreateView has to set them up before any of those run.
 */
package lobby.footer

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.liveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.internal.Preconditions
import app.lobby4.LobbyClient
import app.network.LobbyApi
import com.example.lobbyview.data.repository.model.BaseZone
import com.example.lobbyview.data.repository.model.Footer
import com.example.lobbyview.data.repository.model.Zone
import com.mohegan.casino.R
import app.ui.binding2.CategoryBindingBase
import app.lobby.feed.LobbyFeedRepository
import app.io.MultiRoleAdapter
import lobby.LobbyFeedCoordinator
import lobby.mapper.LobbyItemMapper
import app.navigation.BaseNavigationFragment
import app.navigation.GameNavigation
import app.navigation.GameSource
import app.navigation.LoadingState
import app.navigation.UrlClicked
import app.navigation.WrappedState
import sorting.ZoneItemComparator
import app.support.AppHelper
import app.lobby3.PropagatingLinkMovementMethod
import app.lobby3.setVisible
import app.lobby.ui.ZoneAdapter
import listeners.ClickDispatcher

class CategoryFragment : BaseNavigationFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; every observer reads it with !!.
     */
    private var binding: CategoryBindingBase? = null
    /**
     * Stays null when onAttach finds no lobby service, and the lazy viewModel then fails on first
     * use.
     */
    private var viewModelFactory: ViewModelFactory? = null
    /**
     * Holds the latest loaded list; the sort callback swaps its Zone entries for sorted copies in
     * place.
     */
    private var items = arrayListOf<BaseZone>()

    /**
     * Created on first access, so viewModelFactory must already be set by onAttach.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory!!)[CategoryViewModel::class.java]
    }

    private lateinit var adapter: ZoneAdapter
    private lateinit var footerAdapter: FooterAdapter
    private lateinit var mergeAdapter: ConcatAdapter
    /**
     * Kept so the next load can remove the previous link adapter before adding a new one.
     */
    private var footerLinkAdapter: LobbyFooterAdapter? = null

    override fun onRefreshRequested() {
        arguments?.getString("category_bundle_key")?.let { loadCategory(it) }
    }

    /**
     * Each call registers new observers on viewLifecycleOwner and rebuilds the list from the
     * result of the two-argument loadCategory run in the liveData builder.
     */
    fun loadCategory(categoryUID: String) {
        liveData { loadCategory(viewModel, categoryUID) }.observe(viewLifecycleOwner, Observer { list ->
            items = ArrayList(list)

            binding!!.recyclerView.layoutManager = {
                var manager: RecyclerView.LayoutManager = LinearLayoutManager(context)

                list.firstOrNull { it is Zone }?.let { zone ->
                    manager = GridLayoutManager(binding!!.recyclerView.context, 2)
                    // Header rows take the full width; zone items share a row, and with an odd
                    // item count the first item stands alone
                    (manager as GridLayoutManager).spanSizeLookup =
                        object : GridLayoutManager.SpanSizeLookup() {
                            // Worked example with 4 zone items: positions 0 and 1 take both spans,
                            // positions 2 to 5 take one span each, and position 6 onward takes
                            // both spans again.
                            override fun getSpanSize(position: Int) =
                                with((zone as Zone).items) {
                                    when {
                                        // With no zone items, every row takes the full width.
                                        this.isNullOrEmpty() -> (manager as GridLayoutManager).spanCount
                                        position == 2 && this.size % 2 == 1 -> 1
                                        position == 0 || position == 1 || position > this.size + 1 -> (manager as GridLayoutManager).spanCount
                                        else -> 1
                                    }
                                }
                        }
                }

                manager
            }.invoke()

            list.firstOrNull { it is Zone }?.let { item ->
                (item as Zone).items?.apply {
                    if (isNotEmpty()) {
                        adapter.updateZone(zone = item)
                        mergeAdapter.addAdapter(adapter)
                    }
                }
            }

            // The result must contain a Footer, or this cast fails.
            val footer: Footer = (list.firstOrNull { it is Footer } as Footer)
            val footerList = arrayListOf<CategoryFooterItem>()
            // Each footer category becomes a header row followed by its link rows
            footer.footerData?.categories?.forEach { category ->
                footerList.add(
                    CategoryFooterItem(
                        category.categoryTitle?.title,
                        null,
                        CategoryFooterItemType.HEADER_ITEM
                    )
                )
                category.items?.forEach { item ->
                    footerList.add(
                        CategoryFooterItem(
                            item.itemTitle,
                            item.linkUrl?.url,
                            CategoryFooterItemType.LINK_ITEM
                        )
                    )
                }
            }
            // Only entries with an empty or null title are dropped. A category with no title
            // therefore loses its header row but keeps its link rows.
            val items = footerList.filterTo(ArrayList()) { !it.title.isNullOrEmpty() }
            footerLinkAdapter?.let { mergeAdapter.removeAdapter(it) }
            // Both footer adapters are removed and then added back in this order, so the link rows
            // come before the footer block and the footer block stays the last row. The timer
            // observer depends on that last position.
            mergeAdapter.removeAdapter(footerAdapter)
            mergeAdapter.addAdapter(
                LobbyFooterAdapter(items,
                    onCategoryFooterLinkClick = { url ->
                        dispatchAction(WrappedState(UrlClicked(url, "", "")))
                    }).also { footerLinkAdapter = it }
            )
            footerAdapter.footer = footer
            mergeAdapter.addAdapter(footerAdapter)

            // The adapter is set again so the RecyclerView picks up the changed layout manager and
            // adapter list.
            binding!!.recyclerView.adapter = mergeAdapter
            binding!!.recyclerView.startAnimation(
                AnimationUtils.loadAnimation(
                    requireContext(),
                    R.anim.fade_in
                )
            )
        })

        (viewModel.isLoading.value as LiveData<Boolean>).observe(viewLifecycleOwner, Observer {
            if (!it) {
                binding!!.shimmerLayout.stopShimmer()
                binding!!.shimmerLayout.startAnimation(
                    AnimationUtils.loadAnimation(
                        requireContext(),
                        R.anim.fade_out
                    )
                )
            } else binding!!.shimmerLayout.startShimmer()
            binding!!.shimmerLayout.setVisible(it)
        })

        (viewModel.isEmpty.value as LiveData<Boolean>).observe(viewLifecycleOwner, Observer {
            // The title text is shown only while the view model reports an empty result.
            binding!!.titleText.setVisible(it)
        })

        viewModel.regionStatus.value.observe(viewLifecycleOwner,
            Observer {
                // Copies each region status into getViewModel()'s regionStatus, so that view model
                // follows this category's state.
                getViewModel().regionStatus.value = it
            })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Runs only when the client instance and its service exist. checkNotNull throws if the
        // service's default state is null.
        LobbyClient.CREATOR.instance?.service?.let { service ->
            viewModelFactory =
                ViewModelFactory(
                    AppHelper(
                        LobbyFeedCoordinator(
                            LobbyFeedRepository(
                                service.menuItems.get() as LobbyApi,
                                MultiRoleAdapter(LobbyItemMapper),
                                service.provider.defaultState.also { Preconditions.checkNotNull(it) }
                            ), service.pageState.get()
                        )
                    ), MultiRoleAdapter(service.createScreen())
                )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (viewModelFactory == null) {
            arguments?.getString("base_url_fragment_bundle_key")
        }

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The binding lifecycle owner is the fragment, while the observers below use
        // viewLifecycleOwner.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_category, container, false)
        binding!!.lifecycleOwner = this
        binding!!.actionButton.setOnClickListener(ClickDispatcher(this, 13))

        mergeAdapter = ConcatAdapter()

        // Without the category argument the zone adapter, footerAdapter and first load are all
        // skipped, yet the timer observer below still writes to footerAdapter.
        arguments?.getString("category_bundle_key")?.let { categoryUID ->
            adapter = ZoneAdapter(
                onInfoClickCallback = { navigate(LoadingState(it.gameUID)) },
                onGameClickCallback = { item, position ->
                    navigate(GameNavigation(item.gameId, item.ganId, item.providerRef, item.provider, item.name,
                        GameSource("$position", categoryUID, false), item.gameUID, item.rgi, "category"))
                },
                onCategoryClickCallback = { zone -> zone?.categoryUID?.let { loadCategory(it) } }
            )
            // The sort adapter is added first, so it stays at the top of the concatenated list.
            val theAdapter =
                CategorySortAdapter(onSortCallback = { isChecked ->
                    items.forEachIndexed { index, it ->
                        if (it is Zone) {
                            // Checked gives A to Z, unchecked gives Z to A; a zone whose items are
                            // null stays null.
                            val newItems = if (isChecked) {
                                it.items?.sortedWith(ZoneItemComparator.SORT_A_TO_Z)
                            } else {
                                it.items?.sortedWith(ZoneItemComparator.SORT_Z_TO_A)
                            }

                            // Stores the sorted copy back into items, so a later sort starts from
                            // the current order, then pushes it to the zone adapter and redraws it
                            // in full.
                            items[index] = it.copy(items = newItems)
                            adapter.updateZone(zone = items[index] as Zone)
                            adapter.notifyDataSetChanged()
                        }
                    }
                })
            footerAdapter =
                FooterAdapter(null,
                    PropagatingLinkMovementMethod(getFragmentCallback()),
                    onFooterIconClick = { url -> dispatchAction(WrappedState(UrlClicked(url, "", ""))) })

            // The merge adapter holds only the sort row until the first load adds the zone and
            // footer adapters.
            mergeAdapter.addAdapter(theAdapter)
            binding!!.recyclerView.adapter = mergeAdapter

            loadCategory(categoryUID)
        }

        liveData { observeTimer(viewModel) }.observe(viewLifecycleOwner, Observer {
            // Refreshes only the last row, the footer block. A non-null payload asks for a partial
            // rebind instead of a full change.
            footerAdapter.time = it as String
            mergeAdapter.notifyItemChanged(mergeAdapter.itemCount - 1, Unit)
        })

        return binding!!.getRoot()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The adapter is detached before the binding is dropped, so the RecyclerView no longer
        // holds the adapters after the view is gone.
        binding!!.recyclerView.adapter = null
        binding = null
    }
}
