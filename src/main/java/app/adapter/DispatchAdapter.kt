/*
 * Bundles many small callbacks into one class, where the Int variant fixed at construction picks
 * the branch each interface method runs. One instance can therefore serve as an sRGB transfer
 * function, a sink consumer, an Rx map and filter, a window-insets listener, a player-listener
 * event and a Bundle-to-object creator. The largest path is fromBundle, which rebuilds media
 * objects from Bundles. It reads each key with a default or a null fallback and hands nested
 * bundles to other CREATORs, or to a new DispatchAdapter(17) for stream keys. Variant numbers mean
 * different things in each method: 0 is sRGB encoding in applyTransferFunction, system-bar padding
 * in onApplyWindowInsets and a view-state check in test. The class keeps no state besides variant,
 * so the caller only has to choose the number that matches the one method it will call.
 */
package app.adapter

import android.net.Uri
import android.os.BaseBundle
import android.os.Bundle
import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import app.callback.ValueConsumer
import app.common.FieldHolder
import app.compat.BundleCompatUtil
import app.error.ErrorUtils2
import app.media.AdGroup
import app.media.AdPlaybackState
import app.media.AdsConfiguration
import app.media.Bundleable
import app.media.BundleableCreator
import app.media.ClippingConfiguration
import app.media.ClippingConfigurationBuilder
import app.media.ClippingProperties
import app.media.CREATOR
import app.media.ColorInfo
import app.media.DrmConfiguration
import app.media.DrmConfigurationBuilder
import app.media.Format
import app.media.FormatBuilder
import app.media.HeartRating
import app.media.LiveConfiguration
import app.media.LocalConfiguration
import app.media.MediaItem
import app.media.MediaMetadata
import app.media.MediaMetadataBuilder
import app.media.PercentageRating
import app.media.PlayerListener
import app.media.Rating
import app.media.RemotableTimeline
import app.media.RequestMetadata
import app.media.StarRating
import app.media.SubtitleConfiguration
import app.media.SubtitleConfigurationBuilder
import app.media.ThumbRating
import app.media.Timeline
import app.media.TimelinePeriod
import app.media.TimelineWindow
import app.sink.Sink2
import app.source.UriSource
import app.util.BundleUtil
import app.util.ListenerEvent
import app.util.ValueTransformer
import workflow.ErrorResult2
import workflow.EventHolder
import workflow.ResultState
import workflowtasks.UploadFacePhotoTask
import workflowtasks.UploadFaceVideoTask
import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableMap
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.viewmodel.HeadTurnGuidanceViewModel
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.ActiveVideoCaptureViewModelImpl
import com.ixsafen.android.sdk.capture.internal.service.AnnouncementService
import timber.log.Timber
import com.ixsafen.android.sdk.capture.ui.camera.CapturePresenter
import com.ixsafen.android.sdk.capture.ui.camera.liveness.LivenessConfirmationPresenter
import com.ixsafen.android.sdk.capture.ui.camera.liveness.LivenessOverlayPresenter
import com.ixsafen.android.sdk.capture.ui.camera.rx.DocumentCaptureDelayTransformer
import com.ixsafen.android.sdk.capture.ui.restricteddocument.host.RestrictedDocumentHostViewModel
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import java.util.UUID
import kotlin.Pair

/**
 * The variant is read on every call and never changed, so one instance always takes the same
 * branch of each method; a number with no explicit branch falls into that method's else case.
 */
class DispatchAdapter(
    @JvmField val variant: Int
) : ValueTransformer, ListenerEvent, Function<Any, Any>, Predicate<Any>,
    OnApplyWindowInsetsListener, ValueConsumer,
    BundleableCreator {

    /**
     * Both branches are exact inverses built on the sRGB curve, and the sign of v is set back on
     * the result with copySign, so negative inputs mirror positive ones. Variants other than 0 and
     * 1 return v unchanged.
     */
    override fun applyTransferFunction(v: Double): Double {
        when (variant) {
            0 -> {
                // Linear value to sRGB-encoded value, sign preserved
                val magnitude = if (v < 0.0)
                    -v else
                        v
                // The threshold is 0.04045 divided by 12.92, which is where the linear segment and
                // the power segment meet. Example: 0.001 takes the linear branch and gives 0.001 /
                // 0.0773994 ≈ 0.01292.
                val encoded = if (magnitude >= 0.0031308049535603718) {
                    (Math.pow(magnitude, 0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991
                } else {
                    magnitude / 0.07739938080495357
                }
                // copySign keeps the sign of the original v even when the encoded magnitude is 0,
                // so -0.0 stays -0.0.
                return Math.copySign(encoded, v)
            }
            1 -> {
                // sRGB-encoded value to linear value, sign preserved
                val magnitude = if (v < 0.0)
                    -v else
                        v
                // Example: v = -0.5 gives magnitude 0.5, which is at or above 0.04045, so the
                // result is (0.9478673 * 0.5 + 0.0521327)^2.4 = 0.5260663^2.4 ≈ 0.214, returned as
                // -0.214.
                val decoded = if (magnitude >= 0.04045) {
                    Math.pow(0.9478672985781991 * magnitude + 0.05213270142180095, 2.4)
                } else {
                    // Below the threshold the curve is linear: multiplying by 0.0773994 is the
                    // same as dividing by 12.92, so 0.02 becomes about 0.001548.
                    0.07739938080495357 * magnitude
                }
                return Math.copySign(decoded, v)
            }
            else -> return v
        }
    }

    /**
     * The input must be a Sink2, or the cast throws ClassCastException; the variant number itself
     * is the value sent.
     */
    override fun accept(v: Any?) {
        (v as Sink2).send(variant)
    }

    /**
     * The stream element must be a Long, or the cast throws ClassCastException before the
     * presenter is reached.
     */
    override fun apply(v: Any): Any {
        return LivenessConfirmationPresenter.e(variant, v as Long)
    }

    /**
     * Each branch rebuilds one media type from the keys written for it. Keys that are absent fall
     * back to a default, a shared UNSET or EMPTY constant, or null. Branches that use !! or
     * checkArgument on a key are the ones that refuse input missing that key. Any variant without
     * its own branch decodes a Timeline.
     */
    override fun fromBundle(v: Bundle): Bundleable {
        when (variant) {
            3 -> {
                val a: Array<AdGroup>
                // A missing ad-group list gives an empty array rather than null. Each entry that
                // is present is decoded by AdGroup.CREATOR in list order, so group index i in the
                // result matches bundle index i.
                val adGroupBundles = v.getParcelableArrayList<Bundle>(AdPlaybackState.FIELD_AD_GROUPS)
                if (adGroupBundles == null) {
                    a = arrayOf()
                } else {
                    a = Array<AdGroup>(adGroupBundles.size, { AdGroup.CREATOR.fromBundle(adGroupBundles.get(it)) as AdGroup })
                }
                val long1 = v.getLong(AdPlaybackState.FIELD_AD_GROUP_TIME_US_OFFSET, 0L)
                // When the key is absent, the content duration falls back to the fixed value
                // -9223372036854775807, while the time offset and removed-group count fall back to
                // 0.
                val long2 = v.getLong(AdPlaybackState.FIELD_CONTENT_DURATION_US, -9223372036854775807L)
                val int2 = v.getInt(AdPlaybackState.FIELD_REMOVED_AD_GROUP_COUNT, 0)

                return AdPlaybackState(null, a, long1, long2, int2)
            }
            4 -> {
                // These getters have no explicit default, so an absent key reads as 0 or false
                // through Bundle's own defaults, with no error.
                val long3 = v.getLong(AdGroup.FIELD_TIME_US)
                val int3 = v.getInt(AdGroup.FIELD_COUNT)
                val int4 = v.getInt(AdGroup.FIELD_ORIGINAL_COUNT)
                val uriList = v.getParcelableArrayList<Uri>(AdGroup.FIELD_URIS)
                val states = v.getIntArray(AdGroup.FIELD_STATES)
                val durationsUs = v.getLongArray(AdGroup.FIELD_DURATIONS_US)
                val long4 = v.getLong(AdGroup.FIELD_CONTENT_DURATION_US)
                val boolean1 = v.getBoolean(AdGroup.FIELD_SHUFFLED)

                // The three per-ad arrays are each replaced by an empty array when absent, so
                // AdGroup never receives null. Their lengths are not checked against each other or
                // against the count here.
                val states2 = states ?: intArrayOf()
                val uris = uriList?.toTypedArray() ?: arrayOf<Uri>()
                val durationsUs2 = durationsUs ?: longArrayOf()

                return AdGroup(long3, int3, int4, states2, uris, durationsUs2, long4, boolean1)
            }
            6 -> {
                // Each absent colour field reads as -1, and the HDR static info stays null when
                // absent.
                val int5 = v.getInt(ColorInfo.FIELD_COLOR_SPACE, -1)
                val int6 = v.getInt(ColorInfo.FIELD_COLOR_RANGE, -1)
                val int7 = v.getInt(ColorInfo.FIELD_COLOR_TRANSFER, -1)
                val byteArray = v.getByteArray(ColorInfo.FIELD_HDR_STATIC_INFO)
                // The constructor takes the arguments in the order space, HDR bytes, range,
                // transfer, which differs from the reading order above; keep that order if fields
                // are added.
                return ColorInfo(int5, byteArray, int6, int7)
            }
            9 -> {
                // Every scalar and string field falls back to the matching value in
                // Format.DEFAULT. A present key overrides it, so an empty bundle yields a Format
                // equal in these fields to the default.
                val format = FormatBuilder()
                if (v != null) {
                    val classLoader = BundleUtil::class.java.classLoader
                    // The class loader has to be set before getParcelable is called for metadata
                    // and DRM data, so that the Bundle can unmarshal those parcelable classes.
                    v.setClassLoader(classLoader)
                }
                val defaults = Format.DEFAULT
                format.id = v.getString(Format.FIELD_ID) ?: defaults.id
                format.label = v.getString(Format.FIELD_LABEL) ?: defaults.label
                format.language = v.getString(Format.FIELD_LANGUAGE) ?: defaults.language
                format.selectionFlags = v.getInt(Format.FIELD_SELECTION_FLAGS, defaults.selectionFlags)
                format.roleFlags = v.getInt(Format.FIELD_ROLE_FLAGS, defaults.roleFlags)
                format.averageBitrate = v.getInt(Format.FIELD_AVERAGE_BITRATE, defaults.averageBitrate)
                format.peakBitrate = v.getInt(Format.FIELD_PEAK_BITRATE, defaults.peakBitrate)
                format.codecs = v.getString(Format.FIELD_CODECS) ?: defaults.codecs
                format.metadata = v.getParcelable<androidx.media3.common.c_2>(Format.FIELD_METADATA) ?: defaults.metadata
                format.containerMimeType = v.getString(Format.FIELD_CONTAINER_MIME_TYPE) ?: defaults.containerMimeType
                format.sampleMimeType = v.getString(Format.FIELD_SAMPLE_MIME_TYPE) ?: defaults.sampleMimeType
                format.maxInputSize = v.getInt(Format.FIELD_MAX_INPUT_SIZE, defaults.maxInputSize)
                val list = ArrayList<ByteArray>()
                var i = 0
                while (true) {
                    // Initialization data is stored under one key per entry, suffixed with "_" and
                    // the index in base 36 (index 10 gives "_a"). The loop stops at the first
                    // missing index, so if "_0" and "_2" exist but "_1" does not, only one entry
                    // is read.
                    val byteArray2 = v.getByteArray(Format.FIELD_INITIALIZATION_DATA + "_" + Integer.toString(i, 36)) ?: break
                    list.add(byteArray2)
                    i++
                }
                format.initializationData = list
                // Unlike the fields around it, DRM init data and projection data have no default
                // fallback and are null when absent.
                format.drmInitData = v.getParcelable<androidx.media3.common.b_2>(Format.FIELD_DRM_INIT_DATA)
                format.subsampleOffsetUs = v.getLong(Format.FIELD_SUBSAMPLE_OFFSET_US, defaults.subsampleOffsetUs)
                format.width = v.getInt(Format.FIELD_WIDTH, defaults.width)
                format.height = v.getInt(Format.FIELD_HEIGHT, defaults.height)
                format.frameRate = v.getFloat(Format.FIELD_FRAME_RATE, defaults.frameRate)
                format.rotationDegrees = v.getInt(Format.FIELD_ROTATION_DEGREES, defaults.rotationDegrees)
                format.pixelWidthHeightRatio = v.getFloat(Format.FIELD_PIXEL_WIDTH_HEIGHT_RATIO, defaults.pixelWidthHeightRatio)
                format.projectionData = v.getByteArray(Format.FIELD_PROJECTION_DATA)
                format.stereoMode = v.getInt(Format.FIELD_STEREO_MODE, defaults.stereoMode)
                val bundle = v.getBundle(Format.FIELD_COLOR_INFO)
                if (bundle != null) {
                    // Colour info is only assigned when its nested bundle exists. Otherwise the
                    // builder keeps whatever value it started with.
                    format.colorInfo = ColorInfo.CREATOR.fromBundle(bundle) as ColorInfo
                }
                format.channelCount = v.getInt(Format.FIELD_CHANNEL_COUNT, defaults.channelCount)
                format.sampleRate = v.getInt(Format.FIELD_SAMPLE_RATE, defaults.sampleRate)
                format.pcmEncoding = v.getInt(Format.FIELD_PCM_ENCODING, defaults.pcmEncoding)
                format.encoderDelay = v.getInt(Format.FIELD_ENCODER_DELAY, defaults.encoderDelay)
                format.encoderPadding = v.getInt(Format.FIELD_ENCODER_PADDING, defaults.encoderPadding)
                format.accessibilityChannel = v.getInt(Format.FIELD_ACCESSIBILITY_CHANNEL, defaults.accessibilityChannel)
                format.tileCountHorizontal = v.getInt(Format.FIELD_TILE_COUNT_HORIZONTAL, defaults.tileCountHorizontal)
                format.tileCountVertical = v.getInt(Format.FIELD_TILE_COUNT_VERTICAL, defaults.tileCountVertical)
                format.cryptoType = v.getInt(Format.FIELD_CRYPTO_TYPE, defaults.cryptoType)
                return Format(format)
            }
            10 -> {
                // The stored rating type must be 0 to pass checkArgument; a missing type reads as
                // -1 and does not pass.
                com.bumptech.glide.d_2.checkArgument(v.getInt(Rating.FIELD_RATING_TYPE, -1) == 0)
                // An unrated bundle (rated false or absent) builds the no-argument HeartRating and
                // ignores the heart flag entirely.
                return if (v.getBoolean(HeartRating.FIELD_RATED, false))
                    HeartRating(v.getBoolean(HeartRating.FIELD_IS_HEART, false)) else HeartRating()
            }
            11 -> {
                // getString with a default returns that default when the key is absent or holds
                // null, so the !! here does not fail on a missing id.
                val mediaId = v.getString(MediaItem.FIELD_MEDIA_ID, "")!!
                val liveConfigurationBundle = v.getBundle(MediaItem.FIELD_LIVE_CONFIGURATION)
                // Each nested section that is missing becomes a shared constant (UNSET or EMPTY)
                // rather than null. The only exception is the local configuration, which stays
                // null.
                val liveConfiguration = if (liveConfigurationBundle == null) LiveConfiguration.UNSET else LiveConfiguration.CREATOR.fromBundle(liveConfigurationBundle) as LiveConfiguration
                val mediaMetadataBundle = v.getBundle(MediaItem.FIELD_MEDIA_METADATA)
                val mediaMetadata = if (mediaMetadataBundle == null) MediaMetadata.EMPTY else MediaMetadata.CREATOR.fromBundle(mediaMetadataBundle) as MediaMetadata
                val clippingBundle = v.getBundle(MediaItem.FIELD_CLIPPING_PROPERTIES)
                // Clipping is decoded through ClippingConfiguration.CREATOR and cast to
                // ClippingProperties, so that creator has to return a ClippingProperties for this
                // cast to hold.
                val clippingProperties = if (clippingBundle == null) ClippingProperties.UNSET else ClippingConfiguration.CREATOR.fromBundle(clippingBundle) as ClippingProperties
                val requestMetadataBundle = v.getBundle(MediaItem.FIELD_REQUEST_METADATA)
                val requestMetadata = if (requestMetadataBundle == null) RequestMetadata.EMPTY else RequestMetadata.CREATOR.fromBundle(requestMetadataBundle) as RequestMetadata
                val localConfigurationBundle = v.getBundle(MediaItem.FIELD_LOCAL_CONFIGURATION)
                // A MediaItem without a local-configuration bundle is built with null for it.
                val localConfiguration = if (localConfigurationBundle != null) LocalConfiguration.CREATOR.fromBundle(localConfigurationBundle) as LocalConfiguration else null
                return MediaItem(mediaId, clippingProperties, localConfiguration, liveConfiguration, mediaMetadata, requestMetadata)
            }
            12 -> {
                // The ad tag URI is required: an absent key makes !! throw NullPointerException.
                val parcelable = v.getParcelable<Uri>(AdsConfiguration.FIELD_AD_TAG_URI)!!
                val uriSource = UriSource(parcelable)
                return AdsConfiguration(uriSource)
            }
            13 -> {
                val builder = ClippingConfigurationBuilder()
                val defaults = ClippingConfiguration.UNSET
                val startPositionMs = v.getLong(ClippingConfiguration.FIELD_START_POSITION_MS, defaults.startPositionMs)
                // Start must be zero or greater to pass checkArgument. Example: a stored start of
                // -1 fails, while 0 passes.
                com.bumptech.glide.d_2.checkArgument(startPositionMs >= 0L)
                builder.startPositionMs = startPositionMs
                val endPositionMs = v.getLong(ClippingConfiguration.FIELD_END_POSITION_MS, defaults.endPositionMs)
                // End passes when it equals Long.MIN_VALUE or is zero or greater. Example: -5
                // fails the check, while Long.MIN_VALUE and 0 both pass.
                com.bumptech.glide.d_2.checkArgument(endPositionMs == Long.MIN_VALUE || endPositionMs >= 0L)
                builder.endPositionMs = endPositionMs
                builder.relativeToLiveWindow = v.getBoolean(ClippingConfiguration.FIELD_RELATIVE_TO_LIVE_WINDOW, defaults.relativeToLiveWindow)
                builder.relativeToDefaultPosition = v.getBoolean(ClippingConfiguration.FIELD_RELATIVE_TO_DEFAULT_POSITION, defaults.relativeToDefaultPosition)
                builder.startsAtKeyFrame = v.getBoolean(ClippingConfiguration.FIELD_STARTS_AT_KEY_FRAME, defaults.startsAtKeyFrame)

                return ClippingProperties(builder)
            }
            14 -> {
                val uuidString = v.getString(DrmConfiguration.FIELD_SCHEME)!!
                // The scheme key is required (!! throws on absence), and UUID.fromString throws
                // IllegalArgumentException on a string that is not in UUID form.
                val uuid = UUID.fromString(uuidString)
                val licenseUri = v.getParcelable<Uri>(DrmConfiguration.FIELD_LICENSE_URI)
                val emptyBundle: BaseBundle = Bundle.EMPTY
                // A missing headers bundle is replaced by Bundle.EMPTY, which the identity check
                // below then turns into an empty immutable map.
                var bundle: BaseBundle? = v.getBundle(DrmConfiguration.FIELD_LICENSE_REQUEST_HEADERS)
                val headers: ImmutableMap<String, String>
                if (bundle == null) {
                    bundle = emptyBundle
                }
                if (bundle === emptyBundle) {
                    headers = ImmutableMap.of()
                } else {
                    val map = HashMap<String, String>()
                    if (bundle !== emptyBundle) {
                        // Only entries with a non-null string value are copied. A key holding null
                        // or a non-string value is dropped rather than failing the whole decode.
                        for (key in bundle.keySet()) {
                            val s2 = bundle.getString(key)
                            if (s2 != null) {
                                map.put(key, s2)
                            }
                        }
                    }
                    headers = ImmutableMap.copyOf(map)
                }
                val multiSession = v.getBoolean(DrmConfiguration.FIELD_MULTI_SESSION, false)
                val playClearContentWithoutKey = v.getBoolean(DrmConfiguration.FIELD_PLAY_CLEAR_CONTENT_WITHOUT_KEY, false)
                val forceDefaultLicenseUri = v.getBoolean(DrmConfiguration.FIELD_FORCE_DEFAULT_LICENSE_URI, false)
                val emptyTrackTypes = ArrayList<Int>()
                val integerArrayList = v.getIntegerArrayList(DrmConfiguration.FIELD_FORCED_SESSION_TRACK_TYPES)
                // A missing forced-track-type list becomes an empty immutable list.
                val immutableList = ImmutableList.copyOf(integerArrayList ?: emptyTrackTypes)
                val byteArray = v.getByteArray(DrmConfiguration.FIELD_KEY_SET_ID)
                val builder = DrmConfigurationBuilder(0)
                builder.scheme = uuid
                builder.licenseRequestHeaders = ImmutableMap.of()
                builder.forcedSessionTrackTypes = ImmutableList.of()
                builder.licenseUri = licenseUri
                builder.licenseRequestHeaders = ImmutableMap.copyOf(headers)
                builder.multiSession = multiSession
                builder.forceDefaultLicenseUri = forceDefaultLicenseUri
                builder.playClearContentWithoutKey = playClearContentWithoutKey
                builder.forcedSessionTrackTypes = ImmutableList.copyOf(immutableList)
                // The key-set id is copied, so the configuration does not share the byte array
                // held by the bundle.
                builder.keySetId = if (byteArray != null) Arrays.copyOf(byteArray, byteArray.size) else null
                return DrmConfiguration(builder)
            }
            15 -> {
                // Each absent offset falls back to -9223372036854775807 and each absent speed to
                // -3.4028235E38, the negative of Float.MAX_VALUE.
                return LiveConfiguration(
                    v.getLong(LiveConfiguration.FIELD_TARGET_OFFSET_MS, -9223372036854775807L),
                    v.getLong(LiveConfiguration.FIELD_MIN_OFFSET_MS, -9223372036854775807L),
                    v.getLong(LiveConfiguration.FIELD_MAX_OFFSET_MS, -9223372036854775807L),
                    v.getFloat(LiveConfiguration.FIELD_MIN_PLAYBACK_SPEED, -3.4028235E38f),
                    v.getFloat(LiveConfiguration.FIELD_MAX_PLAYBACK_SPEED, -3.4028235E38f))
            }
            16 -> {
                val drmBundle = v.getBundle(LocalConfiguration.FIELD_DRM_CONFIGURATION)
                val drmConfiguration = if (drmBundle == null) null else DrmConfiguration.CREATOR.fromBundle(drmBundle) as DrmConfiguration
                val adsBundle = v.getBundle(LocalConfiguration.FIELD_ADS_CONFIGURATION)
                val adsConfiguration = if (adsBundle != null) AdsConfiguration.CREATOR.fromBundle(adsBundle) as AdsConfiguration else null
                val streamKeyBundles = v.getParcelableArrayList<Bundle>(LocalConfiguration.FIELD_STREAM_KEYS)
                // Stream keys are decoded with a new DispatchAdapter(17), which routes each entry
                // to the variant 17 branch below. A missing list becomes an empty immutable list,
                // and the same holds for subtitles.
                val streamKeys = if (streamKeyBundles == null) ImmutableList.of() else BundleUtil.fromBundleList(DispatchAdapter(17), streamKeyBundles)
                val subtitleBundles = v.getParcelableArrayList<Bundle>(LocalConfiguration.FIELD_SUBTITLE_CONFIGURATIONS)
                val subtitleConfigurations = if (subtitleBundles == null) ImmutableList.of() else BundleUtil.fromBundleList(SubtitleConfiguration.CREATOR, subtitleBundles)
                // The media URI is required (!! throws on absence), while MIME type and custom
                // cache key may be null.
                val uri = v.getParcelable<Uri>(LocalConfiguration.FIELD_URI)!!
                val mimeType = v.getString(LocalConfiguration.FIELD_MIME_TYPE)
                val customCacheKey = v.getString(LocalConfiguration.FIELD_CUSTOM_CACHE_KEY)
                return LocalConfiguration(
                    uri,
                    mimeType,
                    drmConfiguration,
                    adsConfiguration,
                    streamKeys,
                    customCacheKey,
                    subtitleConfigurations,
                    null
                )
            }
            17 -> {
                // Reads three ints that each default to 0 when absent; the variant 16 branch uses
                // this for every stream-key bundle.
                return androidx.media3.common.d_2(
                    v.getInt(androidx.media3.common.d_2.d, 0),
                    v.getInt(androidx.media3.common.d_2.e, 0),
                    v.getInt(androidx.media3.common.d_2.f, 0))
            }
            18 -> {
                // The three holder slots carry the media URI, search query and extras, and each
                // stays null when its key is absent.
                val holder = FieldHolder(10, 0)
                holder.first = v.getParcelable<Uri>(RequestMetadata.FIELD_MEDIA_URI)
                holder.second = v.getString(RequestMetadata.FIELD_SEARCH_QUERY)
                holder.third = v.getBundle(RequestMetadata.FIELD_EXTRAS)
                return RequestMetadata(holder)
            }
            19 -> {
                // The subtitle URI is required (!! throws on absence). Both flag fields default to
                // 0, and the remaining strings stay null when absent.
                val uri = v.getParcelable<Uri>(SubtitleConfiguration.FIELD_URI)!!
                val mimeType = v.getString(SubtitleConfiguration.FIELD_MIME_TYPE)
                val language = v.getString(SubtitleConfiguration.FIELD_LANGUAGE)
                val selectionFlags = v.getInt(SubtitleConfiguration.FIELD_SELECTION_FLAGS, 0)
                val roleFlags = v.getInt(SubtitleConfiguration.FIELD_ROLE_FLAGS, 0)
                val label = v.getString(SubtitleConfiguration.FIELD_LABEL)
                val id = v.getString(SubtitleConfiguration.FIELD_ID)
                val builder = SubtitleConfigurationBuilder()
                builder.uri = uri
                builder.mimeType = mimeType
                builder.language = language
                builder.selectionFlags = selectionFlags
                builder.roleFlags = roleFlags
                builder.label = label
                builder.id = id
                return SubtitleConfiguration(builder)
            }
            20 -> {
                val builder = MediaMetadataBuilder()
                builder.title = v.getCharSequence(MediaMetadata.FIELD_TITLE)
                builder.artist = v.getCharSequence(MediaMetadata.FIELD_ARTIST)
                builder.albumTitle = v.getCharSequence(MediaMetadata.FIELD_ALBUM_TITLE)
                builder.albumArtist = v.getCharSequence(MediaMetadata.FIELD_ALBUM_ARTIST)
                builder.displayTitle = v.getCharSequence(MediaMetadata.FIELD_DISPLAY_TITLE)
                builder.subtitle = v.getCharSequence(MediaMetadata.FIELD_SUBTITLE)
                builder.description = v.getCharSequence(MediaMetadata.FIELD_DESCRIPTION)
                // Text fields above read null when absent, leaving those builder fields unset.
                val artworkData = v.getByteArray(MediaMetadata.FIELD_ARTWORK_DATA)
                val artworkDataTypeKey = MediaMetadata.FIELD_ARTWORK_DATA_TYPE
                // The artwork type is only read when its key exists, so an absent type stays null
                // instead of reading as 0.
                val artworkDataType: Int? = if (v.containsKey(artworkDataTypeKey)) v.getInt(artworkDataTypeKey) else null
                // The artwork bytes are cloned so the metadata does not share the bundle's array.
                builder.artworkData = if (artworkData != null) artworkData.clone() else null
                builder.artworkDataType = artworkDataType
                builder.artworkUri = v.getParcelable<Uri>(MediaMetadata.FIELD_ARTWORK_URI)
                builder.writer = v.getCharSequence(MediaMetadata.FIELD_WRITER)
                builder.composer = v.getCharSequence(MediaMetadata.FIELD_COMPOSER)
                builder.conductor = v.getCharSequence(MediaMetadata.FIELD_CONDUCTOR)
                builder.genre = v.getCharSequence(MediaMetadata.FIELD_GENRE)
                builder.compilation = v.getCharSequence(MediaMetadata.FIELD_COMPILATION)
                builder.station = v.getCharSequence(MediaMetadata.FIELD_STATION)
                builder.extras = v.getBundle(MediaMetadata.FIELD_EXTRAS)
                val userRatingKey = MediaMetadata.FIELD_USER_RATING
                // A rating is decoded only when its key exists and holds a bundle, using
                // Rating.CREATOR, which picks the concrete rating type from the stored type field.
                if (v.containsKey(userRatingKey)) {
                    val ratingBundle = v.getBundle(userRatingKey)
                    if (ratingBundle != null) {
                        builder.userRating = Rating.CREATOR.fromBundle(ratingBundle) as Rating
                    }
                }
                val overallRatingKey = MediaMetadata.FIELD_OVERALL_RATING
                if (v.containsKey(overallRatingKey)) {
                    val ratingBundle = v.getBundle(overallRatingKey)
                    if (ratingBundle != null) {
                        builder.overallRating = Rating.CREATOR.fromBundle(ratingBundle) as Rating
                    }
                }
                val trackNumberKey = MediaMetadata.FIELD_TRACK_NUMBER
                // Each numeric or boolean field below is guarded by containsKey, because getInt
                // and getBoolean return 0 or false for absent keys. Without the guard, a missing
                // track number would wrongly become 0.
                if (v.containsKey(trackNumberKey)) {
                    builder.trackNumber = v.getInt(trackNumberKey)
                }
                val totalTrackCountKey = MediaMetadata.FIELD_TOTAL_TRACK_COUNT
                if (v.containsKey(totalTrackCountKey)) {
                    builder.totalTrackCount = v.getInt(totalTrackCountKey)
                }
                val folderTypeKey = MediaMetadata.FIELD_FOLDER_TYPE
                if (v.containsKey(folderTypeKey)) {
                    builder.folderType = v.getInt(folderTypeKey)
                }
                val isBrowsableKey = MediaMetadata.FIELD_IS_BROWSABLE
                if (v.containsKey(isBrowsableKey)) {
                    builder.isBrowsable = v.getBoolean(isBrowsableKey)
                }
                val isPlayableKey = MediaMetadata.FIELD_IS_PLAYABLE
                if (v.containsKey(isPlayableKey)) {
                    builder.isPlayable = v.getBoolean(isPlayableKey)
                }
                val recordingYearKey = MediaMetadata.FIELD_RECORDING_YEAR
                if (v.containsKey(recordingYearKey)) {
                    builder.recordingYear = v.getInt(recordingYearKey)
                }
                val recordingMonthKey = MediaMetadata.FIELD_RECORDING_MONTH
                if (v.containsKey(recordingMonthKey)) {
                    builder.recordingMonth = v.getInt(recordingMonthKey)
                }
                val recordingDayKey = MediaMetadata.FIELD_RECORDING_DAY
                if (v.containsKey(recordingDayKey)) {
                    builder.recordingDay = v.getInt(recordingDayKey)
                }
                val releaseYearKey = MediaMetadata.FIELD_RELEASE_YEAR
                if (v.containsKey(releaseYearKey)) {
                    builder.releaseYear = v.getInt(releaseYearKey)
                }
                val releaseMonthKey = MediaMetadata.FIELD_RELEASE_MONTH
                if (v.containsKey(releaseMonthKey)) {
                    builder.releaseMonth = v.getInt(releaseMonthKey)
                }
                val releaseDayKey = MediaMetadata.FIELD_RELEASE_DAY
                if (v.containsKey(releaseDayKey)) {
                    builder.releaseDay = v.getInt(releaseDayKey)
                }
                val discNumberKey = MediaMetadata.FIELD_DISC_NUMBER
                if (v.containsKey(discNumberKey)) {
                    builder.discNumber = v.getInt(discNumberKey)
                }
                val totalDiscCountKey = MediaMetadata.FIELD_TOTAL_DISC_COUNT
                if (v.containsKey(totalDiscCountKey)) {
                    builder.totalDiscCount = v.getInt(totalDiscCountKey)
                }
                val mediaTypeKey = MediaMetadata.FIELD_MEDIA_TYPE
                if (v.containsKey(mediaTypeKey)) {
                    builder.mediaType = v.getInt(mediaTypeKey)
                }
                return MediaMetadata(builder)
            }
            21 -> {
                // The stored rating type must be 1 to pass checkArgument.
                com.bumptech.glide.d_2.checkArgument(v.getInt(Rating.FIELD_RATING_TYPE, -1) == 1)
                val float1 = v.getFloat(PercentageRating.FIELD_PERCENT, -1.0f)
                // -1 marks an unrated value: a missing percent gives the unrated PercentageRating,
                // while 42.5 gives PercentageRating(42.5).
                return if (float1 == -1.0f) PercentageRating() else PercentageRating(float1)
            }
            26 -> {
                val ratingType = v.getInt(Rating.FIELD_RATING_TYPE, -1)
                // Routes on the stored rating type. For example, type 2 goes to
                // StarRating.CREATOR, and type 7 or a missing type (-1) throws
                // IllegalArgumentException naming the value.
                return when (ratingType) {
                    0 -> HeartRating.CREATOR.fromBundle(v) as Rating
                    1 -> PercentageRating.CREATOR.fromBundle(v) as Rating
                    2 -> StarRating.CREATOR.fromBundle(v) as Rating
                    3 -> ThumbRating.CREATOR.fromBundle(v) as Rating
                    else -> throw IllegalArgumentException("Unknown RatingType: $ratingType")
                }
            }
            27 -> {
                com.bumptech.glide.d_2.checkArgument(v.getInt(Rating.FIELD_RATING_TYPE, -1) == 2)
                // The star count defaults to 5 when absent, and a missing or -1 rating gives an
                // unrated StarRating with that star count.
                val maxStars = v.getInt(StarRating.FIELD_MAX_STARS, 5)
                val float2 = v.getFloat(StarRating.FIELD_STAR_RATING, -1.0f)
                return if (float2 == -1.0f) StarRating(maxStars) else StarRating(maxStars, float2)
            }
            28 -> {
                com.bumptech.glide.d_2.checkArgument(v.getInt(Rating.FIELD_RATING_TYPE, -1) == 3)
                // As with HeartRating, an unrated bundle ignores the thumbs-up flag and builds the
                // no-argument ThumbRating.
                return if (v.getBoolean(ThumbRating.FIELD_RATED, false))
                    ThumbRating(v.getBoolean(ThumbRating.FIELD_IS_THUMBS_UP, false)) else ThumbRating()
            }
            else -> {
                // Windows and periods are each read through BundleCompatUtil.getEntry and decoded
                // by their CREATORs, so window i of the result comes from entry i of the stored
                // list.
                val windows = Timeline.fromBundleList(TimelineWindow.CREATOR, BundleCompatUtil.getEntry(v, Timeline.FIELD_WINDOWS))
                val periods = Timeline.fromBundleList(TimelinePeriod.CREATOR, BundleCompatUtil.getEntry(v, Timeline.FIELD_PERIODS))
                var shuffledWindowIndices = v.getIntArray(Timeline.FIELD_SHUFFLED_WINDOW_INDICES)
                if (shuffledWindowIndices == null) {
                    // Identity order when no shuffle order was stored
                    val size = windows.size
                    // Example: three windows with no stored shuffle order give the indices [0, 1,
                    // 2].
                    val indices = IntArray(size)
                    for (index in 0 until size) {
                        indices[index] = index
                    }
                    shuffledWindowIndices = indices
                }
                return RemotableTimeline(windows, periods, shuffledWindowIndices)
            }
        }
    }

    /**
     * The variant is passed on as the new repeat mode, so each instance always reports the same
     * mode; the argument must be a PlayerListener.
     */
    override fun invoke(v: Any?) {
        (v as PlayerListener).onRepeatModeChanged(variant)
    }

    /**
     * Variant 0 pads for all system bars except the top. Any other variant pads only the top, for
     * the status bar.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (variant) {
            0 -> {
                val systemBars: Insets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // Top padding is forced to 0, and any earlier left, right or bottom padding is
                // overwritten by the bar sizes. Returning insets unconsumed lets child views still
                // receive them.
                view.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom)
                return insets
            }
            else -> {
                // Example: a status bar 63 px tall sets the top padding to 63, while the view's
                // existing left, right and bottom padding are kept.
                val top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
                view.setPadding(view.paddingLeft, top, view.paddingRight, view.paddingBottom)
                // Returning CONSUMED stops these insets from being passed on to child views.
                return WindowInsetsCompat.CONSUMED
            }
        }
    }

    /**
     * Variants 0 through 6 forward the cast value to static helpers of other classes. A value of
     * the wrong type fails with ClassCastException.
     */
    override fun test(v: Any): Boolean {
        when (variant) {
            0 -> {
                return ActiveVideoCaptureViewModelImpl.d(
                    v as HeadTurnGuidanceViewModel.ViewState)
            }
            1 -> {
                return AnnouncementService.e(v as Boolean)
            }
            2 -> {
                return CapturePresenter.R(v as Long)
            }
            3 -> {
                return LivenessOverlayPresenter.i(v as Boolean)
            }
            4 -> {
                return LivenessOverlayPresenter.h(v as Pair<*, *>)
            }
            5 -> {
                return DocumentCaptureDelayTransformer.f(v as Boolean)
            }
            6 -> {
                return RestrictedDocumentHostViewModel.b(v as String)
            }
            7 -> {
                // The error is logged and true is returned, so the throwable passes the filter
                // after logging; variant 8 does the same with its own message.
                Timber.e(v as Throwable, "Error during submitting DocumentCapture task completion")
                return true
            }
            8 -> {
                Timber.e(v as Throwable, "Error during submitting document with nfc task completion")
                return true
            }
            9 -> {
                // The event's value is unwrapped first, so only values whose unwrapped form is an
                // ErrorResult2 pass.
                return ErrorUtils2.unwrap((v as EventHolder).value) is ErrorResult2
            }
            else -> {
                // Variants 10 and above all land here: a face photo or face video task passes, and
                // any other ResultState is filtered out.
                val state = v as ResultState
                return state is UploadFacePhotoTask || state is UploadFaceVideoTask
            }
        }
    }
}
