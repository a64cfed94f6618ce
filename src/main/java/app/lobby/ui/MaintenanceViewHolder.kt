/*
 * Keeps the maintenance binding and theme, using the binding root as its item view.
 */
package app.lobby.ui

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.MaintenanceBindingBase

class MaintenanceViewHolder(val binding: MaintenanceBindingBase, val theme: String) : RecyclerView.ViewHolder(binding.root)
