package app.navigation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.lobby3.SingleLiveEvent
import com.bumptech.glide.d_2
import com.example.lobbyview.navigation.domain.model.NavigationDomain
import com.example.lobbyview.navigation.domain.model.TypeDomain

class NavigationViewModel : ViewModel() {
    val actionEvents = SingleLiveEvent<Any?>()
    val homeEvents = SingleLiveEvent<Any?>()
    val promoEvents = MutableLiveData<Any?>()
    val navigationDestinations = SingleLiveEvent<ClickEvent?>()
    val sessionEvents = MutableLiveData<Any?>()
    val screenName = MutableLiveData<String?>()
    val analyticsEvents = MutableLiveData<Triple<Any?, Any?, String>?>()
    val loginEvents = SingleLiveEvent<Any?>()
    /**
     * These are created on first access, not when the view model is constructed.
     */
    val navigationDomain by lazy { MutableLiveData<NavigationDomain?>() }
    val bottomTabIndex by lazy { MutableLiveData<Int?>() }
    val topTabIndex by lazy { MutableLiveData<Int?>() }
    /** The player's region status as the last lobby screen reported it. */
    val regionStatus = MutableLiveData<Any?>()

    // The shell's side (MainActivityV33): what it shows around the lobby screens.
    /** Page events the shell hands on to the visible lobby screen. */
    val navigationAction = SingleLiveEvent<d_2>()
    /** A lobby screen the shell adds on top of the current one. */
    val openFragment = SingleLiveEvent<BaseNavigationFragment>()
    /** True while a web page screen is shown in place of the native lobby. */
    val webMode = MutableLiveData<Boolean>()
    val toolbarVisible = MutableLiveData<Boolean>()
    val lobbyVisible = MutableLiveData<Boolean>()

    /** The shell's navigation actions go where the lobby screens' own go (dispatchAction). */
    fun sendAction(action: NavigationAction) {
        actionEvents.value = action
    }

    fun navigate(navDestination: ClickEvent) {
        navigationDestinations.value = navDestination
    }

    fun trackScreen(screen: String) {
        screenName.value = screen
    }

    // Posts -1 when no item matches the tag
    fun selectBottomTab(tag: String) {
        // Nothing is posted while navigationDomain or its bottomBar is null, so the previous index
        // stays.
        navigationDomain.value?.bottomBar?.let { list ->
            val itemIndex = list.indexOfFirst {
                // && binds tighter than ||, so each type check guards only its own match. Web
                // items also match when the tag contains their url, e.g. tag "/refer?src=a"
                // against url "/refer".
                it.type is TypeDomain.InAppPageDomain && (it.type.type == tag || it.type.uid.contains(tag))
                        || it.type is TypeDomain.WebPageDomain && (it.type.url == tag || tag.contains(it.type.url))
            }
            bottomTabIndex.value = itemIndex
        }
    }

    // Posts -1 when no item matches the tag
    fun selectTopTab(tag: String) {
        navigationDomain.value?.topNavigation?.let { list ->
            val itemIndex = list.indexOfFirst {
                // Unlike the bottom bar, web items here match only an exact url.
                it.type is TypeDomain.InAppPageDomain && (it.type.type == tag || it.type.uid.contains(tag))
                        || it.type is TypeDomain.WebPageDomain && it.type.url == tag
            }
            topTabIndex.value = itemIndex
        }
    }
}
