/*
 * Card view holder that keeps the trending section binding for the adapter to fill.
 */
package app.lobby.ui

import app.ui.binding2.ZoneHeaderBindingBase

class TrendingViewHolder(
    val binding: ZoneHeaderBindingBase
) : CardViewHolder(binding.root) {

    companion object {
        const val DEFAULT_VIEW_TYPE = 0
    }
}
