/*
 * Pairs a footer-link binding with a callback that receives a clicked link, which may be null.
 */
package app.lobby.ui

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.FooterLinkBinding

class FooterLinkViewHolder (
    internal val binding: FooterLinkBinding,
    val onFooterLinkClick: (link: String?) -> Unit,
) : RecyclerView.ViewHolder(binding.root)
