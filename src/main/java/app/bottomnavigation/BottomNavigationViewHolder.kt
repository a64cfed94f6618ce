/*
 * Holds a row's view binding and its adapter, which binding reads for the selected position.
 */
package app.bottomnavigation

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.BottomNavigationItemBinding

class BottomNavigationViewHolder(
  @JvmField val adapter: BottomNavigationAdapter,
  val binding: BottomNavigationItemBinding,
) : RecyclerView.ViewHolder(binding.root)
