/*
 * Wraps a zone binding's root as a row view and keeps a link-click callback privately.
 */
package app.lobby.ui

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.ZoneBindingBase

class FooterViewHolder2(
    val binding: ZoneBindingBase,
    private val onFooterLinkClick: (link: String?) -> Unit,
)  : RecyclerView.ViewHolder(binding.root){


}
