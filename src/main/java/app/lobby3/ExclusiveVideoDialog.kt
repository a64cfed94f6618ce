/*
 * Shows a modal for an exclusive zone item: the item's trailer plays in an ExoPlayer, its artwork
 * loads through Glide and, before launch, a counter ticks down to a launch time parsed from the
 * item. onCreateDialog inflates the layout and puts it in an AlertDialog. onCreateView then builds
 * the player and hands it to the binding's video view, so it relies on the binding already
 * existing. onResume and onPause start and stop playback and the once-a-second countdown, and
 * onDestroy releases the player and drops the binding. Analytics events go out through
 * sendAnalyticsCallback when the modal is shown, each time the trailer repeats, and on dismissal.
 */
package app.lobby3

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector

import app.analytics.ZoneItemAnalytics
import app.lobby.AnalyticsGameLaunchAction
import app.ui.binding2.ExclusiveVideoDialogBindingBase

import com.bumptech.glide.Glide
import com.example.lobbyview.data.repository.model.BaseZone
import com.example.lobbyview.data.repository.model.ZoneItem
import com.example.lobbyview.utils.ExclusiveCounter
import com.mohegan.casino.R

import fb.c_2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch


import java.time.format.DateTimeFormatter
import java.util.Locale

import xa.s_2

class ExclusiveVideoDialog(
    private val context: Context,
    val onExclusiveClickCallback: () -> Any?,
    val sendAnalyticsCallback: AnalyticsGameLaunchAction,
    val zoneItem: ZoneItem?,
    val zoneType: BaseZone.ZoneType,
    val baseURL: String,
) : DialogFragment(), Player.Listener {

    /**
     * Null until onCreateDialog and again after onDestroy, so every view access goes through a
     * safe call.
     */
    var binding: ExclusiveVideoDialogBindingBase? = null
    /**
     * Created in onCreateView, loses this listener in onDestroyView and is released in onDestroy.
     */
    var player: ExoPlayer? = null

    /**
     * Epoch milliseconds of the launch. It stays 0 when the item has no launch date, and the
     * counter then clamps to zero.
     */
    var launchTimeMillis: Long = 0L

    /**
     * Bound to the main looper so the countdown updates views on the UI thread.
     */
    private val countdownHandler = Handler(Looper.getMainLooper())

    /** Shows the time left to the launch on the counter, once a second while the dialog is resumed. */
    private val countdownTick = object : Runnable {
        override fun run() {
            // If the launch is 90 s away, 90000 is shown. Once it has passed, the negative
            // difference is clamped to 0, so the counter rests at zero while the tick keeps
            // reposting.
            binding?.exclusiveCounter?.showTime((launchTimeMillis - System.currentTimeMillis()).coerceAtLeast(0L))
            countdownHandler.postDelayed(this, 1000L)
        }
    }
    /**
     * One-shot flags that onDismiss reads and clears to pick the interaction type or to skip the
     * close event.
     */
    var closedByX = false
    var skipDismissAnalytics = false
    /**
     * Copied to the player. Exactly 0f makes updateMuteIcon pick the mute drawable.
     */
    var volume: Float = 1f

    /**
     * Set true by show and false by onDestroy. While it is true, show refuses to open the modal
     * again.
     */
    val visibleState = SingleLiveEvent<Boolean>()

    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun loadImage(imageView: ImageView, imageUrl: String?) {
            // Hands the URL, possibly null, to Glide for this view.
            Glide.with(imageView.context)
                .load(imageUrl)
                .f(s_2.d)
                .R(c_2.b())
                .into(imageView)
        }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        when (playbackState) {
            // While buffering, the video view is made invisible rather than gone so it keeps its
            // layout space, and the still image and spinner cover it.
            Player.STATE_BUFFERING -> {
                binding?.videoPlayer?.visibility = View.INVISIBLE
                binding?.backgroundImage?.visibility = View.VISIBLE
                binding?.progressBar?.visibility = View.VISIBLE
            }

            Player.STATE_READY -> {
                binding?.videoPlayer?.visibility = View.VISIBLE
                binding?.backgroundImage?.visibility = View.GONE
                binding?.progressBar?.visibility = View.GONE
            }

            // If playback reaches the end, it rewinds to 0 and resumes, so the trailer keeps
            // looping.
            Player.STATE_ENDED -> {
                player?.seekTo(0L)
                player?.playWhenReady = true
            }
        }
    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        // With the single-item repeat set in onCreateView, a repeat transition happens after each
        // complete play-through, so one event is sent per full viewing.
        if (reason == Player.MEDIA_ITEM_TRANSITION_REASON_REPEAT) {
            zoneItem?.let {
                // Both keys take zoneType.type and overwrite any same-named entries from
                // buildProperties.
                val parameters = ZoneItemAnalytics.buildProperties(it, zoneType.type).apply {
                    put("Module", zoneType.type)
                    put("Zone Name", zoneType.type)
                }
                sendAnalyticsCallback.invoke(
                    Pair(
                        "Game Video 100pc Played",
                        parameters
                    ), "Amplitude"
                )
            }
        }
    }

    override fun onCancel(dialogInterface: DialogInterface) {
        // Stopping and rewinding on cancel means the next showing starts the trailer from the
        // beginning.
        player?.stop()
        player?.seekTo(0L)
        super.onCancel(dialogInterface)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The launch date is read with a pattern that ends in a zone offset (X) and converted
        // before super.onCreate, so launchTimeMillis is ready before any view exists.
        zoneItem?.exclusiveZoneItem?.launchDate?.let {
            val simpleDateFormat =
                DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssX", Locale.US)
            launchTimeMillis = parseServerTime(it, simpleDateFormat, false)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Inflated with no parent, because the root is handed to the AlertDialog below rather than
        // attached to a container.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.exclusive_video_dialog,
            null,
            false
        )
        val exclusiveZoneItem = zoneItem
        binding?.apply {
            loadImage(backgroundImage, zoneItem?.flattenedImage)
            loadImage(primaryImage, zoneItem?.exclusiveZoneItem?.modalBackground)
            loadImage(thirdImage, zoneItem?.exclusiveZoneItem?.exclusiveImage)
            loadImage(fourthImage, zoneItem?.exclusiveZoneItem?.goldenTicketImage)
            // Receives the binding being set up, so it sees the same views as the images loaded
            // above.
            blurShadowCoroutine(this@apply)

            // Counter styling: the unit labels get 16sp text, the labels and digit wrappers get
            // different bottom margins, and every digit view is resized.
            exclusiveCounter.binding.apply {
                listOf(
                    labelDays,
                    labelHours,
                    labelMinutes,
                    labelSeconds
                ).forEach {
                    it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
                }
                ExclusiveCounter.setBottomMargins(
                    exclusiveCounter.resources.getDimensionPixelSize(R.dimen.margin_small4),
                    listOf(
                        labelDays,
                        labelHours,
                        labelMinutes,
                        labelSeconds
                    )
                )
                ExclusiveCounter.setBottomMargins(
                    exclusiveCounter.resources.getDimensionPixelSize(R.dimen.margin_small3),
                    listOf(
                        textDaysWrapper,
                        textHoursWrapper,
                        textMinutesWrapper,
                        textSecondsWrapper
                    )
                )
                listOf(
                    textDaysDecimal,
                    textDaysUnits,
                    textHoursDecimal,
                    textHoursUnits,
                    textMinutesDecimal,
                    textMinutesUnits,
                    textSecondsDecimal,
                    textSecondsUnits
                ).forEach {
                    it.resizeTexts()
                }
                textDaysDecimal.resizeTexts()
                textDaysUnits.resizeTexts()
            }

            // Each clickable view gets its own ZoneDialogClickListener index. The mute icon is
            // drawn from the current volume before the player exists.
            infoButton.setOnClickListener(ZoneDialogClickListener(this@ExclusiveVideoDialog, 0))
            updateMuteIcon(infoButton)
            secondaryImage.setOnClickListener(
                ZoneDialogClickListener(
                    this@ExclusiveVideoDialog,
                    1
                )
            )
            actionButton.text = exclusiveZoneItem?.exclusiveZoneItem?.ctaButtonText
            actionButton.setOnClickListener(ZoneDialogClickListener(this@ExclusiveVideoDialog, 2))
            titleText.text = exclusiveZoneItem?.copyright
        }

        // The post-launch variant hides the counter, tints the action button and shows a
        // description whose spans are bolded.
        if (zoneType == BaseZone.ZoneType.WONKA_POST_LAUNCH) {
            binding?.apply {
                actionButton.background.setTint(context.getColor(R.color.green_play_button))
                exclusiveCounter.visibility = View.GONE
                val description = exclusiveZoneItem?.exclusiveZoneItem?.description
                // The description text is appended first so the span offsets index into it. With
                // no text, the builder stays empty and no spans are applied.
                val boldedText = SpannableStringBuilder().apply {
                    description?.text?.let { text ->
                        append(text)
                        description.spans?.forEach { span ->
                            setSpan(
                                StyleSpan(Typeface.BOLD),
                                span?.start ?: 0,
                                span?.end ?: 0,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                }
                subtitleText.text = boldedText
                subtitleText.visibility = View.VISIBLE
                val marginMedium = context.resources.getDimensionPixelSize(R.dimen.margin_medium4)
                val postLaunchTopMargin =
                    context.resources.getDimensionPixelSize(R.dimen.exclusive_logo_post_launch)
                // The logo image gets medium side margins and the post-launch top margin. The
                // params are set again so the view picks up the change.
                var layoutParams =
                    thirdImage.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.setMargins(
                    marginMedium,
                    postLaunchTopMargin,
                    marginMedium,
                    0
                )
                thirdImage.layoutParams = layoutParams
            }
        }

        // A transparent window background leaves only the layout's own drawables visible around
        // the content.
        return AlertDialog.Builder(context).setView(binding?.root).create().apply {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val trackSelector = DefaultTrackSelector(context).apply {
            val parametersBuilder = parameters.buildUpon()
            parametersBuilder.f()
            setParameters(parametersBuilder.build())
        }
        player = ExoPlayer.Builder(context).setTrackSelector(trackSelector).build()

        // Media and the listener are attached only when the item has a trailer URL. Otherwise the
        // player has nothing to play and state callbacks never fire.
        zoneItem?.videoTrailerUrl?.let { MediaItem.fromUri(it) }?.let { trailerItem ->
            player?.apply {
                addListener(this@ExclusiveVideoDialog)
                setMediaItem(trailerItem)
                volume = this@ExclusiveVideoDialog.volume
                // Repeat mode 1 is the media3 single-item repeat, which produces the repeat
                // transitions handled above.
                repeatMode = 1
                prepare()
                // Prepared but paused here. Playback starts in onResume.
                playWhenReady = false
            }
        }

        // Volume is reset to full after the player is set up, so each new view starts unmuted
        // whatever the field held before, and the icon is redrawn to match.
        volume = 1f
        player?.volume = 1f
        updateMuteIcon(binding?.infoButton)

        // The player reaches the binding created in onCreateDialog, which runs before this method.
        binding?.videoPlayer?.player = player

        // The visible content is the binding root set on the AlertDialog, not the view returned
        // here.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        // Clearing the flag lets show open the modal again later.
        visibleState.value = false
        binding = null
        player?.release()
        super.onDestroy()
    }

    override fun onDestroyView() {
        player?.removeListener(this)
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // A skip request suppresses exactly one close event and is then cleared.
        if (skipDismissAnalytics) {
            skipDismissAnalytics = false
        } else {
            // A dismissal without the X flag is reported as a click outside the frame, and the X
            // flag is cleared after one use.
            val interactionType = if (closedByX) {
                closedByX = false
                "x_clicked"
            } else {
                "outside_frame_clicked"
            }
            zoneItem?.let {
                val fromZoneName = zoneType
                sendAnalyticsCallback.invoke(
                    Pair(
                        "Games Exclusive Modal Closed",
                        java.util.LinkedHashMap<String, String>().apply {
                            put("Module", fromZoneName.type)
                            put("Zone Name", fromZoneName.type)
                            // Missing item fields are sent as empty strings so every key is always
                            // present.
                            put("Game Name", it.name.orEmpty())
                            put("Game ID", it.gameId.orEmpty())
                            put("Game Provider", it.provider.orEmpty())
                            put("Interaction Type", interactionType)
                        }), "Amplitude"
                )
            }
        }
        super.onDismiss(dialog)
    }

    override fun onPause() {
        // Stopping the tick here and posting it in onResume keeps exactly one countdown loop
        // running while the dialog is in the foreground.
        countdownHandler.removeCallbacks(countdownTick)
        player?.playWhenReady = false
        super.onPause()
    }

    override fun onResume() {
        // Prepare runs again because onCancel may have stopped the player, which leaves it idle
        // until it is prepared once more.
        player?.prepare()
        player?.playWhenReady = true
        // Before launch the counter ticks down to it.
        if (zoneType == BaseZone.ZoneType.WONKA_PRE_LAUNCH) countdownHandler.post(countdownTick)

        super.onResume()
    }

    override fun show(fragmentManager: FragmentManager, str: String?) {
        // A second show while visible is ignored, and so is a show after state was saved, because
        // a fragment transaction committed then would throw.
        if (visibleState.value != true && !fragmentManager.isStateSaved) {
            visibleState.value = true
            super.show(fragmentManager, str)
            zoneItem?.let { exclusiveZoneItem ->
                val parameters = ZoneItemAnalytics.buildProperties(exclusiveZoneItem, zoneType.type)
                parameters["Module"] = zoneType.type
                parameters["Zone Name"] = zoneType.type
                // The viewed event is posted 200 ms after show, on the main looper.
                Handler(Looper.getMainLooper()).postDelayed({
                    sendAnalyticsCallback.invoke(
                        Pair("Games Exclusive Modal Viewed", parameters),
                        "Amplitude"
                    )
                }, 200L)
            }
        }
    }

    /**
     * Picks the icon by exact comparison with 0f, so any nonzero volume shows the unmute icon. A
     * null button is ignored.
     */
    fun updateMuteIcon(imageButton: ImageButton?) {
        if (volume == 0f) {
            imageButton?.setImageResource(R.drawable.at_mute_button)
        } else {
            imageButton?.setImageResource(R.drawable.at_unmute_button)
        }
    }
}
