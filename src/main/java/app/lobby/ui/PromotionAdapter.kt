/*
 * Adapter for a promotion carousel: each entry in zoneItems becomes one PromotionViewHolder
 * showing the carousel image and up to two buttons. onBindViewHolder loads the image with a
 * cross-fade, then walks the item's carousel body slices. It builds click listeners through the
 * holder's createClickListener and assigns them to the primary button, the secondary button and
 * the image after the loop. Items without a carousel body get no listeners and hidden buttons.
 */
package app.lobby.ui

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.lobby.AnalyticsGameLaunchAction
import app.lobby.LobbyLambda
import app.ui.binding2.FooterBindingBase2
import app.lobby3.setVisible as visible
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.example.lobbyview.data.repository.model.ZoneItem
import com.telrofen.welcome_sdk.data.remote.b_2
import com.mohegan.casino.R
import lobby.footer.LogoLoadListener

class PromotionAdapter(
    private val onCategoryClickCallback: LobbyLambda,
    private val onGameClickCallback: AnalyticsGameLaunchAction,
    private val onLinkClickCallback: LobbyLambda
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Public mutable list read by position. Nothing in this class calls a notify method when it
     * changes.
     */
    val zoneItems = arrayListOf<ZoneItem>()

    override fun getItemCount() = zoneItems.size


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PromotionViewHolder(
            b_2.z(parent, "parent", R.layout.lobby_promotion_item, parent, false) as FooterBindingBase2,
            onCategoryClickCallback,
            onGameClickCallback,
            onLinkClickCallback
        )
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Binding a holder of any other type throws ClassCastException; onCreateViewHolder only
        // creates PromotionViewHolder.
        holder as PromotionViewHolder
        val item = zoneItems[position]
        holder.binding.apply {
            imageView.apply {
                Glide.with(context).load(
                    item.carouselItem?.carouselImage
                )
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .addListener(LogoLoadListener(1)).into(this)
            }
            // A null carousel item or body skips straight to the reset at the end of the method.
            item.carouselItem?.carouselBody?.let {
                // Listeners are gathered across all slices and set only after the loop, so a later
                // slice overwrites an earlier one of the same kind.
                var clickButton: View.OnClickListener? = null
                var clickTextView: View.OnClickListener? = null
                var clickImageView: View.OnClickListener? = null
                for (carouselBody in it) {
                    when (carouselBody.sliceType) {
                        "action_links" -> {
                            val link = carouselBody.primary?.primary_link_text

                            link?.let {
                                primaryButtonPromo.setText(link)
                                // A null result from createClickListener leaves the previous
                                // clickButton in place.
                                holder.createClickListener(
                                    carouselBody.primary?.primary_link?.link_type,
                                    webUrl = carouselBody.primary?.primary_link?.url
                                )?.let { listener -> clickButton = listener }
                            }
                            val link2 = carouselBody.primary?.secondary_link_text

                            link2?.let {
                                secondaryButtonPromo.setText(link2)
                                holder.createClickListener(
                                    key = carouselBody.primary?.secondary_link?.link_type,
                                    webUrl = carouselBody.primary?.secondary_link?.url
                                )?.let { listener -> clickTextView = listener }
                            }
                            // The image takes the primary listener, else the secondary one, else
                            // keeps its earlier value. For example, with only a secondary link,
                            // the image gets the secondary listener.
                            clickImageView = when {
                                clickButton != null -> clickButton
                                clickTextView != null -> clickTextView
                                else -> clickImageView
                            }
                            // A button is hidden when its text is null or blank, even if a
                            // listener was built for it.
                            primaryButtonPromo.visible(!link.isNullOrBlank())
                            secondaryButtonPromo.visible(!link2.isNullOrBlank())
                        }

                        "external_lp" -> {
                            // This sets only the primary listener. The image listener is derived
                            // only inside an "action_links" slice, so this one reaches the image
                            // only through such a slice coming later.
                            holder.createClickListener(
                                key = carouselBody.primary?.external_link?.link_type,
                                webUrl = carouselBody.primary?.external_link?.url
                            )?.let { listener -> clickButton = listener }
                        }

                        "game___category" -> {
                            // The adapter position is passed on as the game position, together
                            // with the category item.
                            holder.createClickListener(
                                key = carouselBody.primary?.item?.type,
                                category = carouselBody.primary?.item,
                                gamePosition = position
                            )?.let { listener -> clickButton = listener }
                        }
                    }
                }
                primaryButtonPromo.setOnClickListener(clickButton)
                secondaryButtonPromo.setOnClickListener(clickTextView)
                imageView.setOnClickListener(clickImageView)
                // Returning here skips the reset below, which runs only when there is no carousel
                // body.
                return
            }
            // Clears listeners and hides both buttons so a recycled view keeps nothing from its
            // previous item.
            primaryButtonPromo.setOnClickListener(null)
            secondaryButtonPromo.setOnClickListener(null)
            imageView.setOnClickListener(null)
            primaryButtonPromo.visible(false)
            secondaryButtonPromo.visible(false)
        }
    }
}
