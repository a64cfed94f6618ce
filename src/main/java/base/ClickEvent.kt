package base

import com.bumptech.glide.d_2

/**
 * The search button's click, handed by ClickDispatcher (kinds 12–14) to the lobby, category and
 * game info screens; BaseNavigationFragment.handleEvent opens the search screen for it.
 */
object ClickEvent : d_2()
