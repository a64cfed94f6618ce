/*
 * Fills a swimlane game card from one ZoneItem for ZoneAdapter. It sets the text fields and wires
 * two click callbacks. A badge shows a formatted jackpot or a label, or the badge is hidden. Two
 * image requests follow for the background and the logo, both sized to the swimlane card
 * dimensions.
 */
package app.lobby.ui

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import app.lobby3.getLabelDrawable
import app.lobby3.parseColorOrDefault
import app.ui.binding2.GameCardBinding2
import com.example.lobbyview.data.repository.model.ZoneItem
import com.mohegan.casino.R

class SwimlaneHolder(
    private val binding: GameCardBinding2,
    val type: String,
    internal val onClickCallback: (zoneItem: ZoneItem) -> Unit,
    val onGameClickCallback: (zoneItem: ZoneItem, position: Int) -> Unit
) : ZoneViewHolder(binding) {

    companion object {
        /** The view type ZoneAdapter gives swimlane rows. */
        const val TYPE_SWIMLANE = 1
    }

    /**
     * Here position is the adapter position that ZoneAdapter passes, which counts the header row,
     * so the first game arrives as 1, not 0, and that value reaches onGameClickCallback.
     */
    override fun bindItem(zoneItem: ZoneItem, position: Int) {
        binding.description.text = zoneItem.name
        binding.infoButton.setOnClickListener {
            onClickCallback(zoneItem)
        }

        binding.titleText.text = zoneItem.nativeDescription
        binding.cardView.setOnClickListener {
            onGameClickCallback(zoneItem, position)
        }

        binding.labelText.text = zoneItem.copyright

        // The badge is hidden only when label equals "None" and there is no jackpot. For example,
        // label "None" with a jackpotValue still shows the formatted jackpot.
        val hasNoLabel = zoneItem.label == "None"
        val hasNoJackpot = zoneItem.jackpotValue == null
        val shouldHideLabel = hasNoLabel && hasNoJackpot

        val labelTextRef = binding.copyright
        // Holders are recycled, so the else branch has to set VISIBLE again after an earlier GONE.
        if (shouldHideLabel) {
            labelTextRef.visibility = View.GONE
        } else {
            // A non-null jackpotValue takes precedence and is formatted through jackpot_formatter.
            // Only when it is null does the raw label show.
            labelTextRef.text = zoneItem.jackpotValue?.let { value ->
                labelTextRef.context.getString(
                    R.string.jackpot_formatter,
                    value
                )
            } ?: zoneItem.label

            labelTextRef.visibility = View.VISIBLE
            // The background is picked from the label even when the text shows a jackpot. A null
            // label becomes the string "null" before lookup.
            val labelDrawable = d3.p_2.d(
                binding.d.resources,
                getLabelDrawable(zoneItem.label.toString()),
                null
            )
            labelTextRef.background = labelDrawable
        }

        val backgroundColor = parseColorOrDefault(zoneItem.customBackgroundColor)
        // getDimension returns pixels as a Float, and toInt below truncates the fraction.
        val posterWidth = binding.d.resources.getDimension(R.dimen.swimlane_card_width)
        val posterHeight = binding.d.resources.getDimension(R.dimen.swimlane_card_height)

        val imageView: ImageView = binding.image
        com.bumptech.glide.b_2.e(imageView.context)
            .o(zoneItem.backgroundImage)
            .q(ColorDrawable(backgroundColor))
            .f(xa.s_2.a)
            .F_2(
                lb.h_2(0)
                    .o(
                        posterWidth.toInt(),
                        posterHeight.toInt()
                    )
            )
            .R(fb.c_2.c())
            .I(imageView)

        // The logo request repeats the background chain without the ColorDrawable step, sized to
        // the same card dimensions.
        com.bumptech.glide.b_2.e(imageView.context)
            .o(zoneItem.logoImage)
            .f(xa.s_2.a)
            .F_2(
                lb.h_2(0)
                    .o(
                        posterWidth.toInt(),
                        posterHeight.toInt()
                    )
            )
            .R(fb.c_2.c())
            .I(binding.logo)
    }
}
