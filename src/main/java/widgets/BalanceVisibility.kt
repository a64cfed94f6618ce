package widgets

import toolbar.ToolbarState

/** The toolbar's balance states other than a value: logged in, loading, or balance hidden. */
enum class BalanceVisibility : ToolbarState {
    LoggedIn,
    Loading,
    Hidden,
}
