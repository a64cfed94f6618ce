package app.lobby.ui

import app.analytics.ZoneItemAnalytics
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.lobby.AnalyticsGameLaunchAction
import app.lobby.LobbyItemType
import app.lobby.WonkaPreLaunchAction
import app.lobby.ui.ImageViewHolder.Companion.loadImage
import app.lobby3.parseServerTime
import app.ui.binding2.PromoCounterBindingBase
import com.example.lobbyview.data.repository.model.ZoneItem
import com.mohegan.casino.R
import java.time.format.DateTimeFormatter
import java.util.Locale

class ExclusivePreLaunchAdapter(
    val onWatchTrailerClickCallback: WonkaPreLaunchAction,
    val sendAnalyticsCallback: AnalyticsGameLaunchAction,
    private val position: Int,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Must hold at least one item before the card is bound, since onBindViewHolder indexes it
     * directly; only index 0 is ever read.
     */
    val zoneItems = mutableListOf<ZoneItem>()
    /**
     * Zero means no time is known yet, and binding then skips the first countdown update.
     */
    var currentTime: Long = 0L
    var boundHolder: CountdownViewHolder? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<PromoCounterBindingBase>(
            LayoutInflater.from(parent.context), R.layout.exclusive_pre_launch, parent, false
        )
        val context = binding.root.context
        LinearLayoutManager(context).apply { recycleChildrenOnDetach = true }
        return CountdownViewHolder(binding) { onWatchTrailerClickCallback() }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Runs on every attach, so scrolling the card away and back sends the event again; an
        // empty list sends nothing.
        zoneItems.getOrNull(0)?.let { zoneItem ->
            val props = ZoneItemAnalytics.buildProperties(zoneItem, "pre_launch")
            sendAnalyticsCallback("Games Viewed" to props, "Amplitude")
        }
    }

    override fun getItemCount(): Int = 1

    override fun getItemViewType(position: Int) = LobbyItemType.EXCLUSIVE_PRE_LAUNCH.type

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as CountdownViewHolder
        val time = currentTime
        val item = zoneItems[position]
        with(holder) {
            // Both click targets end up calling the trailer callback; the second argument only
            // picks the kind stored in HolderClickListener.
            binding.cardView.setOnClickListener(HolderClickListener(this, 0))
            binding.imageView.loadImage(item.exclusiveZoneItem?.background)
            binding.logoImageView.loadImage(item.exclusiveZoneItem?.logoImage)
            binding.infoButton.setOnClickListener(HolderClickListener(this, 1))
            binding.titleTextView.text = item.copyright

            val launchDate = item.exclusiveZoneItem?.launchDate

            // When launchDate is null, endTimeMillis keeps whatever value the recycled holder
            // already had.
            if (launchDate != null) {
                // The X pattern letter accepts a zone offset such as Z or +0530 at the end of the
                // timestamp.
                val formatter = DateTimeFormatter.ofPattern(
                    "yyyy-MM-dd'T'HH:mm:ssX", Locale.US
                )
                endTimeMillis = parseServerTime(launchDate, formatter, false)
            }
            if (time != 0L) {
                updateCountdown(time)
            }
            // Records the most recently bound holder; with a single item, this is the card's
            // holder.
            boundHolder = this
        }
    }
}
