/*
 * Wraps a ListHeaderBinding as a ListItemViewHolder built on its root view.
 */
package app.lobby.ui

import app.ui.binding2.ListHeaderBinding

class BindingViewHolder(
    val binding: ListHeaderBinding
) : ListItemViewHolder(
    binding.root
)
