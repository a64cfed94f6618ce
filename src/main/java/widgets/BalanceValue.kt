package widgets

import toolbar.ToolbarState

/** A balance for the toolbar to show; null shows the balance error text. */
data class BalanceValue(val balance: Double?) : ToolbarState
