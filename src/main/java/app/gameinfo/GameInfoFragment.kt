/*
 * Shows one game's details: onAttach builds a view-model factory from the lobby component, and
 * onCreateView and onRefreshRequested start loadGameInfo with the id from the arguments. Each load
 * runs fetchGameInfo inside a liveData block that sets the view model's loading, empty,
 * content-visible and region-status flags, then passes a result that has an item to
 * GameInfoCallback. The flag observers are registered once per view, guarded by stateObserved. The
 * companion maps category names to color resources.
 */
package app.gameinfo

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import androidx.recyclerview.widget.LinearLayoutManager
import app.navigation.BaseNavigationFragment
import app.ui.binding2.GameInfoBindingBase
import app.io.MultiRoleAdapter
import app.lobby.feed.GameInfoRepository
import app.lobby4.LobbyClient
import app.network.LobbyApi
import dagger.internal.Preconditions
import lobby.footer.ViewModelFactory
import lobby.mapper.LobbyItemMapper
import lobby.usecase.GameInfoLoader
import com.mohegan.casino.R
import java.util.Locale

class GameInfoFragment :
    BaseNavigationFragment() {

    internal lateinit var binding: GameInfoBindingBase

    /**
     * Stays null until onAttach finds a lobby component; viewModel's lazy initializer dereferences
     * it with !!, so touching viewModel before then, or when no component exists, throws
     * NullPointerException.
     */
    var factory: ViewModelFactory? = null

    /**
     * Set once the four flag observers are registered for the current view, so repeated loads do
     * not stack duplicate observers; cleared in onDestroyView so the next view registers them
     * again.
     */
    private var stateObserved = false

    internal val viewModel by lazy {
        ViewModelProvider(this, factory!!)[GameInfoViewModel::class.java]
    }

    private fun loadGameInfo(gameInfoUuid: String) {

        // The block runs once this new LiveData gains an active observer; every call builds a
        // fresh LiveData, so each load is observed on its own while the shared flags carry the
        // state.
        liveData {
                viewModel.isEmpty.value.postValue(false)
                viewModel.isLoading.value.postValue(true)

                // The cast holds only while the adapter wraps a GameInfoLoader, as the one built
                // in onAttach does; any other delegate throws ClassCastException.
                val gameInfo = (viewModel.getGameInfoUseCase.delegate as GameInfoLoader).fetchGameInfo(gameInfoUuid)

                // Only a result with an item is emitted; with no item, a present region posts its
                // status and leaves isEmpty false, while a missing region marks the screen empty.
                when {
                    gameInfo.gameInfoItem == null -> {
                        gameInfo.region?.let {
                            viewModel.regionStatus.value.postValue(it.status)
                        } ?: run {
                            viewModel.isEmpty.value.postValue(true)
                        }
                    }

                    else -> {
                        viewModel.isEmpty.value.postValue(false)
                        emit(gameInfo)
                    }
                }

                viewModel.isLoading.value.postValue(false)
                viewModel.isContentVisible.value.postValue(gameInfo.gameInfoItem != null)
            }.observe(viewLifecycleOwner) {
                GameInfoCallback(this, 3).invoke(it)
            }

        if (!stateObserved) {
            stateObserved = true

            viewModel.isLoading.value.observe(viewLifecycleOwner) {
                GameInfoCallback(this, 4).invoke(it)
            }

            viewModel.isEmpty.value.observe(viewLifecycleOwner) {
                GameInfoCallback(this, 5).invoke(it)
            }

            viewModel.isContentVisible.value.observe(viewLifecycleOwner) {
                GameInfoCallback(this, 6).invoke(it)
            }

            viewModel.regionStatus.value.observe(viewLifecycleOwner){
                getViewModel().regionStatus.value = it
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Builds the view-model factory from the lobby component, when one is available.
        (LobbyClient.CREATOR.instance as LobbyClient?)?.service?.also { comp ->

            factory = ViewModelFactory(
                MultiRoleAdapter(
                    GameInfoLoader(
                        GameInfoRepository(
                            api = comp.menuItems.get() as LobbyApi,
                            gameInfoMapper = LobbyItemMapper,
                            state = Preconditions.checkNotNullFromProvides(comp.provider.defaultState)
                        )
                    )
                ),
                MultiRoleAdapter(comp.createScreen()),
                )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_game_info, container, false)

        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            actionButton.setOnClickListener {
            }
        }

        arguments?.getString("game_info_bundle_key")?.also { gameInfoUuid ->
            loadGameInfo(gameInfoUuid)
        }

        binding.apply {
            descriptionRecycler.layoutManager = LinearLayoutManager(activity)
        }

        return binding.root
    }

    override fun onDestroyView() {
        // Clearing the adapter releases it from the view being destroyed; resetting stateObserved
        // lets the next view register observers tied to its own lifecycle owner.
        binding.apply {
            descriptionRecycler.adapter = null
        }
        stateObserved = false
        super.onDestroyView()
    }

    override fun onRefreshRequested() {
        arguments?.getString("game_info_bundle_key")?.also { gameInfoUuid ->
            loadGameInfo(gameInfoUuid)
        }
    }

    companion object {

        const val DEFAULT_VALUE = 0

        /**
         * Lowercases with Locale.ROOT so matching does not depend on the device locale;
         * recommended and exclusive share blue, and unknown names fall back to grey. For example,
         * "Jackpot" in dark mode gives R.color.dark_red.
         */
        internal fun getCategoryColor(category: String, isDarkMode: Boolean) =
            when (category.lowercase(Locale.ROOT)) {
                "recommended" -> if (isDarkMode) R.color.dark_blue else R.color.blue
                "new" -> if (isDarkMode) R.color.dark_orange else R.color.orange
                "premier" -> if (isDarkMode) R.color.dark_ocean_green else R.color.ocean_green
                "exclusive" -> if (isDarkMode) R.color.dark_blue else R.color.blue
                "ongoing" -> if (isDarkMode) R.color.dark_green else R.color.green
                "jackpot" -> if (isDarkMode) R.color.dark_red else R.color.red
                else -> if (isDarkMode) R.color.dark_grey else R.color.grey
            }
    }
}
