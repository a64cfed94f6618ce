/*
 * Feeds a horizontal list of game trailer cards and drives one shared ExoPlayer for them. setZone
 * keeps only available trailers and, when a cache is set, builds one media source per .mp4 or
 * .m3u8 URL. The first onCreateViewHolder builds the player from those sources, prepared but
 * paused. Binding fills each card's text, label and click handlers and records the holder by
 * position. SectionAdapter calls savePlaybackState on detach and resumePlayback on attach, which
 * pause and seek the player through playbackPosition and isAttached. reportAnalyticsEvent sends
 * each trailer event once per position until state is saved.
 */
package app.lobby.ui

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.postDelayed
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.Util
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.drm.DrmSessionManager
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.recyclerview.widget.RecyclerView
import app.game.GameClickCallback
import app.lobby3.getLabelDrawable
import ioc.IocProvider
import app.ui.binding2.VideoItemBinding
import com.example.lobbyview.data.repository.model.Zone
import com.example.lobbyview.data.repository.model.ZoneItem
import com.mohegan.casino.R

/**
 * volume goes to each holder on bind and to the player when it is built; this class does not push
 * a later change to an existing player.
 */
class AnimatedTrailerAdapter(
    val onGameClickCallback: GameClickCallback,
    val sendAnalyticsCallback: (Pair<String, Map<String, Any>>, String) -> Unit,
    var volume: Float,
    val animatedTrailerManager: IocProvider,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds only items that pass isTrailerAvailable, in zone order; its indices are the adapter
     * positions used by holders, playingPosition and analytics.
     */
    val zoneItems: ArrayList<ZoneItem> = arrayListOf()
    /**
     * Bound holders keyed by adapter position; a rebind replaces the entry and onViewRecycled
     * removes it.
     */
    val holders: HashMap<Int, AnimatedTrailerViewHolder> = hashMapOf()
    var player: ExoPlayer? = null
    /**
     * Player content position in milliseconds, captured on pause and used as the seek target by
     * resumePlayback(false).
     */
    var playbackPosition: Long = 0
    /**
     * Trailer currently playing, or NO_POSITION; it picks the item reported by
     * reportAnalyticsEvent and decides whether SectionAdapter restores the saved scroll state.
     */
    var playingPosition: Int = RecyclerView.NO_POSITION

    var layoutManager: RecyclerView.LayoutManager? = null
    /**
     * Scroll state captured in savePlaybackState and restored when the section reattaches.
     */
    var layoutState: Parcelable? = null
    /**
     * Gates resumePlayback; SectionAdapter sets it on attach and savePlaybackState clears it.
     */
    var isAttached = false

    /**
     * When null, setZone still fills zoneItems but builds no media sources.
     */
    var cache: Cache? = null
    val mediaSources: ArrayList<MediaSource> = arrayListOf()

    /**
     * Last position each event category was reported for; both start at NO_POSITION because
     * playingPosition, declared earlier, still holds it here.
     */
    val lastEventPositions: HashMap<String, Int> = HashMap<String, Int>().apply {
        putAll(
            mapOf(
                "game_video_auto_played_successful" to playingPosition,
                "game_video_100pc_played" to playingPosition
            )
        )
    }


    override fun getItemCount() = zoneItems.size

    /**
     * Keeps the list's layout manager for saving and restoring scroll state; each attach adds a
     * new TrailerScrollListener, and with several lists the field holds the last one's manager.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        layoutManager = recyclerView.layoutManager
        recyclerView.addOnScrollListener(TrailerScrollListener(this))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast is safe to rely on because onCreateViewHolder only returns
        // AnimatedTrailerViewHolder.
        val trailerHolder = holder as AnimatedTrailerViewHolder
        val zoneItem = zoneItems[position]
        trailerHolder.itemPosition = position
        trailerHolder.zoneItem = zoneItem
        val binding = trailerHolder.binding
        trailerHolder.loadThumbnail(binding.videoReplacement, zoneItem.flattenedImage)
        // Syncs the mute icon with the adapter's current volume on every bind.
        trailerHolder.updateVolume(volume)
        binding.titleText.text = zoneItem.name
        binding.descriptionText.text = zoneItem.nativeDescription
        if ((zoneItem.copyright ?: "") != "") {
            binding.copyrightText.text = zoneItem.copyright
            binding.copyrightText.visibility = View.VISIBLE
        } else {
            binding.copyrightText.visibility = View.GONE
        }
        val labelView = binding.labelText
        // A label shows unless it is null, empty or the literal "None"; its background comes from
        // getLabelDrawable for that text.
        if (zoneItem.label != "None" && !zoneItem.label.isNullOrEmpty()) {
            labelView.visibility = View.VISIBLE
            labelView.background = ResourcesCompat.getDrawable(
                binding.root.resources,
                getLabelDrawable(zoneItem.label.toString()),
                null
            )
            labelView.text = zoneItem.label
        } else {
            labelView.visibility = View.GONE
        }
        binding.muteButton.setOnClickListener { trailerHolder.onMuteSoundClickCallback.invoke() }
        // Click type 0 is the video area and 1 the info block; the listener reports position + 1
        // as the slot.
        binding.videoView.setOnClickListener(ZoneItemClickListener(trailerHolder, zoneItem, position, 0))
        binding.gameInfoLayout.setOnClickListener(ZoneItemClickListener(trailerHolder, zoneItem, position, 1))
        // Overwrites any holder already stored for this position.
        holders[position] = trailerHolder
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = u3.b_2.c(android.view.LayoutInflater.from(parent.context), R.layout.lobby_animated_trailer_item, parent, false) as VideoItemBinding
        // The player is built only while player is null, so setZone must run, with cache set,
        // before the first card is created: within this class setMediaSources is called only here.
        if (player == null) {
            val context: Context = parent.context
            val trackSelector = DefaultTrackSelector(context)
            val parametersBuilder = trackSelector.parameters.buildUpon()
            parametersBuilder.f()
            trackSelector.setParameters(parametersBuilder.build())
            player = ExoPlayer.Builder(context)
                .setTrackSelector(trackSelector)
                .build()
                .apply {
                    addListener(PlayerErrorListener())
                }
            player?.apply {
                addListener(PlaybackEventListener(this@AnimatedTrailerAdapter))
                setMediaSources(mediaSources)
                setVolume(this@AnimatedTrailerAdapter.volume)
                // REPEAT_MODE_ONE loops the current trailer; prepare buffers it and playWhenReady
                // false keeps it paused until resumePlayback.
                repeatMode = Player.REPEAT_MODE_ONE
                prepare()
                playWhenReady = false
            }
        }

        // Each holder gets a DispatchFunction built from this adapter and 0, which its mute button
        // invokes.
        return AnimatedTrailerViewHolder(
            binding,
            onGameClickCallback,
            DispatchFunction(this, 0)
        )
    }

    /**
     * Releases whatever player the card's video view holds, restores its thumbnail and drops the
     * holder from holders.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        val trailerHolder = holder as AnimatedTrailerViewHolder
        trailerHolder.releasePlayer()
        holders.remove(trailerHolder.itemPosition)
    }

    /**
     * Runs when the section detaches: keeps scroll state, resets every event position so analytics
     * can fire again, pauses and records the player position, then blocks resumePlayback until
     * reattach.
     */
    fun savePlaybackState() {
        layoutState = layoutManager?.onSaveInstanceState()
        lastEventPositions.replaceAll { _, _ -> RecyclerView.NO_POSITION }
        pausePlayerAndSavePosition()
        isAttached = false
    }

    fun pausePlayerAndSavePosition() {
        player?.playWhenReady = false
        // With no player, playbackPosition becomes 0.
        playbackPosition = player?.contentPosition ?: 0L
    }

    /**
     * reset true, the default, restarts from 0 and false resumes at playbackPosition; while
     * isAttached is false nothing plays, but the reset still applies.
     */
    fun resumePlayback(reset: Boolean = true) {
        if (reset)
            playbackPosition = 0
        if (isAttached) {
            player?.seekTo(playbackPosition)
            player?.playWhenReady = true
        }
    }

    /**
     * Rebuilds zoneItems and mediaSources from the zone; nothing here notifies the list or reloads
     * the player.
     */
    fun setZone(zone: Zone) {
        zoneItems.clear()
        mediaSources.clear()
        // Null items and those rejected by isTrailerAvailable are dropped.
        zone.items?.forEach {
            if (it != null && animatedTrailerManager.isTrailerAvailable(it)) {
                zoneItems += it
            }
        }
        // Reads go through the cache, and FLAG_IGNORE_CACHE_ON_ERROR makes them bypass it after a
        // cache error.
        cache?.let { cache ->
            val dataSourceFactory = CacheDataSource.Factory()
                .setCache(cache)
                .setUpstreamDataSourceFactory(y4.l_2())
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
            val hlsFactory = HlsMediaSource.Factory(
                dataSourceFactory
            )

            // The lock, last configuration and last manager let consecutive items with equal DRM
            // configurations share one DrmSessionManager.
            val lock = Object()
            var cachedDrmSessionManagerChunkId: MediaItem.DrmConfiguration? = null
            var cachedDrmSessionManager: DrmSessionManager? = null
            val drmProviderManager = u5.n_2()
            val drmUserAgent = k2.l_2()

            zoneItems.forEach { zoneItem ->
                val url = zoneItem.videoTrailerUrl ?: ""
                if (url.endsWith(".mp4")) {
                    val mediaItem = MediaItem.fromUri(url)
                    // MediaItem.fromUri always sets localConfiguration, so the !! holds.
                    val drmConfiguration = mediaItem.localConfiguration!!.drmConfiguration

                    // Below API 18, or with no DRM configuration, the item gets DRM_UNSUPPORTED.
                    val drmSessionManagerCreator = if (Util.SDK_INT >= 18
                        && drmConfiguration != null
                    ) {
                        synchronized(lock) {
                            // A new manager is built only when the configuration differs from the
                            // last one; two items with equal configurations get the same instance.
                            if (!Util.areEqual(
                                    drmConfiguration,
                                    cachedDrmSessionManagerChunkId
                                )
                            ) {
                                cachedDrmSessionManager =
                                    g5.h_2.a(drmConfiguration)
                                cachedDrmSessionManagerChunkId = drmConfiguration
                            }
                            cachedDrmSessionManager!!
                        }

                    } else {
                        DrmSessionManager.DRM_UNSUPPORTED
                    }

                    mediaSources.add(
                        m5.r0_2(
                            mediaItem,
                            dataSourceFactory,
                            drmProviderManager,
                            drmSessionManagerCreator,
                            drmUserAgent,
                            1048576
                        )
                    )
                } else if (url.endsWith(".m3u8")) {
                    // HLS playlists use the same cached data source factory.
                    mediaSources.add(hlsFactory.createMediaSource(MediaItem.fromUri(url)))
                }
            }
        }
    }

    companion object {
        /**
         * Reports the current trailer only if this category was not already reported at
         * playingPosition. Example: playingPosition 2 with stored 2 does nothing; with stored
         * NO_POSITION it sends videoPosition 3 to the analytics callback, posts a Matomo event,
         * then stores 2.
         */
        fun reportAnalyticsEvent(scope: AnimatedTrailerAdapter, eventCategory: String) {
            // A category not in the map yields null, which never equals a position, so it passes
            // the check.
            val eventLastPosition = scope.lastEventPositions.get(eventCategory)
            if (eventLastPosition != scope.playingPosition) {
                // getOrNull covers NO_POSITION and out-of-range positions: no event is sent then,
                // yet the position is still recorded below.
                val zoneItem = scope.zoneItems.getOrNull(scope.playingPosition)
                zoneItem?.also {
                    val videoPosition = scope.playingPosition + 1

                    val params = mapOf(
                        "gaEventCategory" to "games",
                        "gaEventLabel" to (it.name ?: ""),
                        "gameId" to (it.gameId ?: ""),
                        "gameName" to (it.name ?: ""),
                        "videoPosition" to videoPosition
                    )
                    val event = Pair(eventCategory, params)
                    scope.sendAnalyticsCallback.invoke(event, "Firebase")

                    val localEventCategory = when (eventCategory) {
                        "game_video_auto_played_successful" ->
                            "Game Video Auto Played Successful"

                        "game_video_100pc_played" ->
                            "Game Video 100pc Played"

                        else ->
                            "undefined"
                    }

                    // The Matomo interaction runs on the main looper 200 ms after the analytics
                    // event.
                    Handler(Looper.getMainLooper()).postDelayed(200) {
                        scope.onGameClickCallback.onMatomoGameInteraction(
                            MatomoGameEvents.VideoAutoPlayed(localEventCategory),
                            it
                        )
                    }
                }

                // The "100pc played" event may be reported again for the same position
                if (eventCategory != "game_video_100pc_played") {
                    // Storing the position suppresses repeats until playingPosition changes or
                    // savePlaybackState resets the map.
                    scope.lastEventPositions.put(eventCategory, scope.playingPosition)
                }
            }
        }
    }

}
