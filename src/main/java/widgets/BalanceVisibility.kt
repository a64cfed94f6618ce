package widgets

import toolbar.ToolbarState

/**
 * The toolbar's balance states other than a value: logged in, loading, balance hidden, or logged
 * out (the toolbar keeps its current set for it).
 */
enum class BalanceVisibility : ToolbarState {
    LoggedIn,
    Loading,
    Hidden,
    LoggedOut,
}
