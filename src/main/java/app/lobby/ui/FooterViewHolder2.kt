package app.lobby.ui

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.FooterBindingBase

/**
 * Keeps the footer binding and link callback; the class binds nothing itself.
 */
class FooterViewHolder2(
    private val binding: FooterBindingBase,
    private val onFooterLinkClick: (link: FooterLink) -> Unit,
)  : RecyclerView.ViewHolder(binding.root){


}
