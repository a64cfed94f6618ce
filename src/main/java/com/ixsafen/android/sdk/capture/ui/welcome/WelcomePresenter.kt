package com.ixsafen.android.sdk.capture.ui.welcome

/**
 * The welcome screen's presenter.
 */
class WelcomePresenter {
    /**
     * What the welcome screen shows: a title and the steps ahead, one bullet each.
     */
    data class ViewState(val title: String, val bullets: List<String>)
}
