/*
 * Shows every non-null ZoneItem as a Rewards Machine card, all of one view type.
 * onCreateViewHolder packs the constructor's callbacks, retrieving flag, theme and bonus type into
 * each ZoneViewHolder2. onBindViewHolder reads them back from that holder to set the card's text,
 * click handlers and images. setItems must fill the list before getItemCount is above zero.
 */
package app.lobby.ui

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.lobby.LobbyItemType
import app.lobby3.loadBonusImage
import app.lobby3.loadThemeImage
import app.ui.binding2.CardItemBindingBase
import com.example.lobbyview.data.repository.model.ZoneItem
import com.telrofen.welcome_sdk.data.remote.b_2
import com.mohegan.casino.R

class RewardsMachineAdapter(
    private val onRMClickCallback: (game: ZoneItem) -> Unit,
    private val onRMInfoClickCallback: (game: ZoneItem) -> Unit,
    private val isRetrieving: Boolean,
    private val theme: String,
    private val bonusType: String,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items = ArrayList<ZoneItem>()

    /**
     * Replaces the whole list rather than appending; a list holding only nulls leaves it empty.
     */
    fun setItems(items: List<ZoneItem?>) {
        this.items.clear()
        items.filterNotNull().forEach { this.items.add(it) }
    }

    override fun getItemCount() = items.size

    /**
     * Every position has the same view type, so onCreateViewHolder never looks at viewType.
     */
    override fun getItemViewType(position: Int): Int {
        return LobbyItemType.REWARD_MACHINE.type
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast relies on onCreateViewHolder, which returns a ZoneViewHolder2 for every view
        // type.
        val itemsViewHolder = viewHolder as ZoneViewHolder2
        val item = items[position]
        val binding = itemsViewHolder.binding
        // This holder flag is the adapter's isRetrieving, copied in when the holder was created.
        val isRetrieving = itemsViewHolder.enabled

        // While retrieving, no card click handler is set here, so tapping the card does not call
        // onRMClickCallback; the info button below is wired in both states.
        if (!isRetrieving) {
            binding.cardView.setOnClickListener {
                itemsViewHolder.onRMClickCallback.invoke(item)
            }
        }

        binding.infoButton.setOnClickListener {
            itemsViewHolder.onRMInfoClickCallback.invoke(item)
        }

        val labelText = binding.labelText
        val contentText = binding.titleText

        if (isRetrieving) {
            contentText.isVisible = true
            // A top padding of 40 pixels pushes the label down while the detail text is shown
            // beneath it.
            labelText.setPadding(0, 40, 0, 0)
            labelText.text =
                itemsViewHolder.itemView.context.getString(R.string.rm_retrieving_text)
            contentText.text =
                itemsViewHolder.itemView.context.getString(R.string.rm_retrieving_details)
        } else {
            labelText.text = itemsViewHolder.itemView.context.getString(R.string.rm_logout_text)
            contentText.isVisible = false
        }

        // Hands the holder's theme and three background drawables to loadThemeImage, which fills
        // primaryImage.
        loadThemeImage(
            itemsViewHolder.theme,
            binding.primaryImage,
            R.drawable.rm_background_christmas,
            R.drawable.rm_background,
            R.drawable.rm_background_nfl
        )
        loadBonusImage(
            itemsViewHolder.bonusType,
            binding.secondaryImage
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The cast needs this layout to produce a CardItemBindingBase; any other
        // binding type throws ClassCastException.
        val binding = b_2.z(
            parent,
            "parent",
            R.layout.rewards_machine_logout_lobby,
            parent,
            false
        ) as CardItemBindingBase

        return ZoneViewHolder2(
            binding = binding,
            onRMClickCallback = onRMClickCallback,
            onRMInfoClickCallback = onRMInfoClickCallback,
            enabled = isRetrieving,
            theme = theme,
            bonusType = bonusType,
        )
    }
}
