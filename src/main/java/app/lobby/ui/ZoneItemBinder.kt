/*
 * Binds a game card from one ZoneItem. It sets the text fields and installs SwimlaneClickListener
 * codes 0 and 1 on the info button and the card. It shows a jackpot or label badge and requests a
 * sized, cropped image. bind is open, and Top10ItemBinder calls it first, then replaces the card
 * listener. The constructor fields are internal so subclasses and listeners can read the item, the
 * position and the callbacks.
 */
package app.lobby.ui

import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import app.lobby3.getLabelDrawable
import app.navigation.GameSource
import app.lobby3.parseColorOrDefault
import app.ui.binding2.GameCardBindingBase
import com.example.lobbyview.data.repository.model.ZoneItem
import com.mohegan.casino.R

open class ZoneItemBinder(
    private val binding: GameCardBindingBase,
    internal val zoneItem: ZoneItem,
    internal val position: Int,
    internal val onGameClickCallback: (zoneItem: ZoneItem, source: GameSource) -> Unit,
    internal val onInfoClickCallback: (gameUID: String?) -> Unit
) {

    open fun bind() {
        binding.native_description.text = zoneItem.nativeDescription
        binding.image_button_info.setOnClickListener(SwimlaneClickListener(this, 0))
        binding.title_text_view.text = zoneItem.name
        binding.copyright.text = zoneItem.copyright

        binding.cardView.setOnClickListener(SwimlaneClickListener(this, 1))

        // The badge is hidden only when label is "None" and jackpotValue is null. A jackpot, when
        // present, replaces the label text.
        val hasNoLabel = zoneItem.label == "None"
        val hasNoJackpot = zoneItem.jackpotValue == null
        val shouldHideLabel = hasNoLabel && hasNoJackpot

        val labelTextRef = binding.label_text_view
        if (shouldHideLabel) {
            labelTextRef.visibility = View.GONE
        } else {
            labelTextRef.text = zoneItem.jackpotValue?.let { value ->
                labelTextRef.context.getString(R.string.jackpot_formatter, value)
            } ?: zoneItem.label

            labelTextRef.visibility = View.VISIBLE
            // The badge background is chosen from the label, even when the text shows a jackpot,
            // and a null label becomes "null".
            val labelDrawable = d3.p_2.d(
                binding.d.resources,
                getLabelDrawable(zoneItem.label.toString()),
                null
            )
            labelTextRef.background = labelDrawable
        }

        val backgroundColor = parseColorOrDefault(zoneItem.customBackgroundColor)
        // toInt truncates the pixel size, so 300.7 becomes 300.
        val posterWidth = binding.d.resources.getDimension(R.dimen.swimlane_card_width).toInt()
        val posterHeight = binding.d.resources.getDimension(R.dimen.swimlane_card_height).toInt()

        val imageView: ImageView = binding.imageView
        val flattenImage = zoneItem.flattenImage
        
        // Apply resize parameters if flattenImage is used
        val imageUrl = if (flattenImage != null) {
            try {
                val uri = Uri.parse(flattenImage)
                if (uri != null && posterWidth > 0 && posterHeight > 0) {
                    // clearQuery drops any existing parameters. For example, img.png?x=1 with a
                    // 300 by 400 card becomes img.png?w=300&h=400&fit=crop.
                    uri.buildUpon()
                        .clearQuery()
                        .appendQueryParameter("w", posterWidth.toString())
                        .appendQueryParameter("h", posterHeight.toString())
                        .appendQueryParameter("fit", "crop")
                        .build()
                        .toString()
                } else {
                    // With a non-positive size, the URL is used unchanged rather than sending w=0.
                    flattenImage
                }
            } catch (e: Exception) {
                // If parsing throws, the raw string is still loaded.
                flattenImage
            }
        } else {
            null
        }
        
        // The chain receives imageUrl, a ColorDrawable of backgroundColor and the same poster
        // width and height used in the URL.
        com.bumptech.glide.b_2.e(imageView.context)
            .o(imageUrl)
            .q(ColorDrawable(backgroundColor))
            .f(xa.s_2.d)
            .F_2(
                lb.h_2(0)
                    .o(posterWidth, posterHeight)
            )
            .R(fb.c_2.c())
            .I(imageView)
    }
}
