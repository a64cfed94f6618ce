package app.lobby.ui

import android.widget.RelativeLayout
import listeners.ClickDispatcher
import app.navigation.GameSource
import app.ui.binding2.SwimlaneItemBindingBase
import com.example.lobbyview.data.repository.model.ZoneItem
import com.mohegan.casino.R

class Top10ItemBinder(
    private val binding: SwimlaneItemBindingBase,
    zoneItem: ZoneItem,
    position: Int,
    onGameClickCallback: (zoneItem: ZoneItem, source: GameSource) -> Unit,
    onInfoClickCallback: (gameUID: String?) -> Unit
) : ZoneItemBinder(
    binding.gameCard,
    zoneItem,
    position,
    onGameClickCallback,
    onInfoClickCallback
) {
    /** The bound game and its 0-based rank (the card click of ClickDispatcher case 16). */
    val item: ZoneItem
        get() = zoneItem

    val itemIndex: Int
        get() = position

    /**
     * Launches [item] from [source]. The trending list hands in AnalyticsGameLaunchAction (kind 4),
     * which takes the GameSource as its second argument.
     */
    fun onItemClick(item: ZoneItem, source: GameSource) {
        onGameClickCallback.invoke(item, source)
    }

    override fun bind() {
        super.bind()
        // Sets the card listener again after super.bind(): the click hands the callback the
        // trending GameSource for this position (ClickDispatcher case 16).
        binding.gameCard.cardView.setOnClickListener(ClickDispatcher(this, 16))

        // The 1-based rank: position 0 gives 1.
        val one = position + 1

        // For example, position 4 gives "top10_5_new". An id of 0 means no such drawable, and the
        // previous image stays.
        val digitResource = "top10_${one}_new"
        val digitId = binding.gameNumberImageView.resources.getIdentifier(
            /* name = */ digitResource,
            /* defType = */ "drawable",
            /* defPackage = */ binding.gameNumberImageView.context.packageName
        )
        if (digitId != 0) {
            binding.gameNumberImageView.setImageResource(digitId)
        }

        var digitWidth = binding.d.resources.getDimension(R.dimen.top10_digit_width)
        var marginRight = binding.d.resources.getDimension(R.dimen.margin_medium4_negative)

        // Only ranks 1 and 10 get their own width and margin. All other ranks use the defaults.
        when (one) {
            1 -> {
                digitWidth = binding.d.resources.getDimension(R.dimen.top10_digit_width_one)
                marginRight = binding.d.resources.getDimension(R.dimen.margin_small5_negative)
            }
            10 -> {
                digitWidth = binding.d.resources.getDimension(R.dimen.top10_digit_width_ten)
                marginRight = binding.d.resources.getDimension(R.dimen.margin_medium3_negative)
            }
        }

        // Adjust the layout parameters of the gameNumberImageView
        val layoutParams =
            binding.gameNumberImageView.layoutParams as RelativeLayout.LayoutParams
        // Each dimension is truncated before they are added.
        layoutParams.bottomMargin =
            binding.gameNumberImageView.resources.getDimension(R.dimen.swimlane_text_height).toInt() +
                    binding.gameNumberImageView.resources.getDimension(R.dimen.margin_small4).toInt()
        layoutParams.rightMargin = marginRight.toInt()
        layoutParams.width = digitWidth.toInt()

        // Reassigning the params makes the view pick up the changed margins and width.
        binding.gameNumberImageView.layoutParams = layoutParams
    }
}
