/*
 * Shows a list of FDDescription rows, one description per row, and builds each row's styled text
 * through DescriptionViewHolder. The adapter owns spacingToggle, which its view holders read and
 * rewrite while binding. Row margins therefore depend on the order in which rows are bound, not
 * only on their positions.
 */
package app.lobby.ui

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.lobby.LobbyItemType
import app.ui.binding2.DescriptionBinding
import com.example.lobbyview.data.model.FDDescription
import com.mohegan.casino.R

open class DescriptionAdapter(
    private val descriptions: List<FDDescription>,
    private val onCategoryClickCallback: (String) -> Unit,
    private val spannableClickHandler: LinkMovementMethod
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * True after a list row has been bound and before a heading or other row follows it; it is
     * only written by DescriptionViewHolder.applyLayoutForType.
     */
    var spacingToggle = false
    /**
     * Open so a subclass can supply its own holder; onCreateViewHolder ignores viewType because
     * every row is a description.
     */
    open fun createViewHolder(parent: ViewGroup): DescriptionViewHolder {
        val binding = DataBindingUtil.inflate<DescriptionBinding>(
            LayoutInflater.from(parent.context), R.layout.lobby_description_item, parent, false
        )
        return DescriptionViewHolder(this, binding, onCategoryClickCallback, spannableClickHandler)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createViewHolder(parent)
    }

    override fun getItemCount(): Int = descriptions.size

    override fun getItemViewType(position: Int): Int = LobbyItemType.DESCRIPTION.type

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val dh = holder as DescriptionViewHolder
        val desc = descriptions[position]
        dh.binding.apply {
            descriptionText.text = dh.buildDescription(desc)
            // LinkMovementMethod lets the text view pass taps on to clickable spans such as
            // hyperlinks.
            descriptionText.movementMethod = dh.spannableClickHandler
        }
    }
}
