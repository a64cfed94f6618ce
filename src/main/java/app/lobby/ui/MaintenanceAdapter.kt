/*
 * Shows one maintenance card whose background depends on theme. The item count is fixed at one,
 * every holder is a MaintenanceViewHolder, and each bind loads the themed image into the binding's
 * image view.
 */
package app.lobby.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.DataBinding
import app.binding.DataBindingUtil
import app.lobby3.loadThemeImage
import app.ui.binding2.MaintenanceBindingBase
import com.mohegan.casino.R

class MaintenanceAdapter(
   private val theme: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding: DataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.rewards_machine_maintenance, parent, false
        )

        // The inflated binding must be a MaintenanceBindingBase, or this cast throws.
        return MaintenanceViewHolder(binding as MaintenanceBindingBase, theme)

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as MaintenanceViewHolder){
            // loadThemeImage chooses among the three drawables based on the theme string.
            loadThemeImage(theme,binding.imageView,R.drawable.rm_no_spins_background_christmas,R.drawable.rm_background_no_spins,R.drawable.rm_maintenance_background)
        }
    }

    override fun getItemCount() = 1
}
