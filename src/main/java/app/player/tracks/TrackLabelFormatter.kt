package app.player.tracks

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.text.TextUtils
import bitmap.LazyBitmapDrawableResource
import com.mohegan.casino.R
import engine.Resource
import java.io.InputStream
import java.util.Locale
import listeners.TrackLabelProvider
import load.Options
import media.Format
import media.MimeTypes
import transcode.ResourceTranscoder
import v4.Util

/**
 * Turns track formats into display labels, and also serves as a model-loader factory and a
 * Bitmap-to-BitmapDrawable transcoder that share the same Resources.
 */
class TrackLabelFormatter(val resources: Resources) : ModelLoaderFactory<Int, InputStream>,
    ResourceTranscoder<Bitmap, BitmapDrawable>, TrackLabelProvider {
    /**
     * Returns a label for this format.
     *
     *
     * The label joins the capitalized display name of the language (if known) with the role
     * labels. If that is empty, the format's own label is used, or an empty string if it has none.
     *
     * @param format The format.
     * @return The label.
     */
    fun getLanguageLabel(format: Format): String {
        val language = format.language
        var languageLabel = ""
        // "und" is the ISO 639 code for an undetermined language, so it produces no language
        // label, just like an empty tag.
        if (!TextUtils.isEmpty(language) && "und" != language) {
            val sdkInt = Util.SDK_INT
            // Locale.forLanguageTag exists only from API 21; older releases pass the whole tag to
            // the Locale constructor as a language.
            val locale = if (sdkInt >= 21) Locale.forLanguageTag(
                (language)!!
            ) else Locale(language)
            // Locale.Category.DISPLAY needs API 24; earlier releases use the plain default locale.
            val defaultDisplayLocale =
                if (sdkInt >= 24) Locale.getDefault(Locale.Category.DISPLAY) else Locale.getDefault()
            languageLabel = locale.getDisplayName(defaultDisplayLocale)
            if (!TextUtils.isEmpty(languageLabel)) {
                try {
                    // The offset is taken in code points so a surrogate pair is uppercased whole,
                    // e.g. "english" becomes "English".
                    val firstCharacterEnd = languageLabel.offsetByCodePoints(
                        /* index= */0, /* codePointOffset= */
                        1
                    )
                    languageLabel = languageLabel.substring( /* startIndex= */0, firstCharacterEnd)
                        .uppercase(defaultDisplayLocale) + languageLabel.substring(firstCharacterEnd)
                } catch (e: IndexOutOfBoundsException) {
                    // The display name is kept as it is.
                }
            } else {
                languageLabel = ""
            }
        }
        // The format's raw label is used only when both the language and the role parts are empty.
        var result = joinLabels(languageLabel, getRoleLabel(format))
        if (TextUtils.isEmpty(result)) {
            val rawLabel = format.label
            result = if (TextUtils.isEmpty(rawLabel)) "" else rawLabel!!
        }
        return result
    }

    /**
     * Returns a string describing the role of this format.
     *
     *
     * The role labels are joined into one string. If the format has no role information, an
     * empty string is returned.
     *
     * @param format The format.
     * @return The role information string.
     */
    fun getRoleLabel(format: Format): String {
        // Role flag bits: 2 alternate, 4 supplementary, 8 commentary, 0x440 closed captions.
        val roleFlags = format.roleFlags
        var roles = ""
        if ((roleFlags and 2) != 0) {
            roles = joinLabels(roles, resources.getString(R.string.exo_track_role_alternate))
        }
        if ((roleFlags and 4) != 0) {
            roles =
                joinLabels(roles, resources.getString(R.string.exo_track_role_supplementary))
        }
        if ((roleFlags and 8) != 0) {
            roles = joinLabels(roles, resources.getString(R.string.exo_track_role_commentary))
        }
        // Either bit of the combined mask adds the closed-captions label once.
        if ((roleFlags and 0x440)
            != 0
        ) {
            roles =
                joinLabels(roles, resources.getString(R.string.exo_track_role_closed_captions))
        }
        return roles
    }

    /**
     * Returns a label describing the track.
     *
     *
     * Video tracks show role, resolution and bitrate; audio tracks show language, channel layout
     * and bitrate; other tracks show the language label. An empty result is replaced by the
     * unknown-track label.
     *
     * @param format The format.
     * @return The label.
     */
    override fun getTrackLabel(format: Format): String {
        // Track types: -1 unknown, 1 audio, 2 video.
        var trackType = MimeTypes.getTrackType(format.sampleMimeType)
        val channelCount = format.channelCount
        val width = format.width
        val height = format.height
        val bitrate = format.bitrate
        // When the sample MIME type gives no type, the codecs string is tried for video first,
        // then audio. After that, any width or height means video, and any channel count or sample
        // rate means audio.
        if (trackType == -1) {
            val videoMimeType =
                MimeTypes.getVideoMediaMimeType(format.codecs)
            if (videoMimeType == null) {
                val audioMimeType =
                    MimeTypes.getAudioMediaMimeType(format.codecs)
                if (audioMimeType == null) {
                    if (width != -1 || height != -1) {
                        trackType = 2
                    } else if (channelCount != -1 || format.sampleRate != -1) {
                        trackType = 1
                    }
                } else {
                    trackType = 1
                }
            } else {
                trackType = 2
            }
        }
        // The bitrate is shown in Mbps, e.g. 1500000 is passed as 1.5.
        val formattedLabel: String = if (trackType == 2) {
            joinLabels(
                getRoleLabel(format),
                (if ((width == -1 || height == -1)) "" else resources.getString(
                    R.string.exo_track_resolution,
                    width,
                    height
                )),
                if ((bitrate == -1)) "" else resources.getString(
                    R.string.exo_track_bitrate,
                    bitrate / 1000000f
                )
            )
        } else if (trackType == 1) {
            // Six or seven channels are both labelled 5.1. Other counts above two besides eight,
            // e.g. 3, get the generic surround label; counts below one add nothing.
            joinLabels(
                getLanguageLabel(format),
                (if ((channelCount == -1 || channelCount < 1)) "" else if (channelCount == 1) resources.getString(
                    R.string.exo_track_mono
                ) else if (channelCount == 2) resources.getString(
                    R.string.exo_track_stereo
                ) else if (channelCount == 6 || channelCount == 7) resources.getString(
                    R.string.exo_track_surround_5_point_1
                ) else if (channelCount == 8) resources.getString(
                    R.string.exo_track_surround_7_point_1
                ) else resources.getString(R.string.exo_track_surround)),
                if ((bitrate == -1)) "" else resources.getString(
                    R.string.exo_track_bitrate,
                    bitrate / 1000000f
                )
            )
        } else {
            getLanguageLabel(format)
        }
        // An empty label falls back to the unknown-track string.
        return if (formattedLabel.isEmpty()) {
            resources.getString(R.string.exo_track_unknown)
        } else {
            formattedLabel
        }
    }

    /**
     * Int models are loaded by handing them to the Uri loader built from the same multi-factory.
     */
    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<Int, InputStream> =
        ResourceLoader(
            resources,
            multiFactory.build(Uri::class.java, InputStream::class.java)
        )

    /**
     * A null resource yields null rather than a drawable.
     */
    override fun transcode(toTranscode: Resource<Bitmap>?, options: Options): Resource<BitmapDrawable>? =
        toTranscode
            ?.let {
                LazyBitmapDrawableResource(
                    resources,
                    it
                )
            }

    /** Combines labels, skipping empty labels and joining the rest with the item list format.  */
    fun joinLabels(vararg labels: String): String {
        var label: String = ""
        for (otherLabel in labels) {
            // Empty labels are skipped so no stray separator appears.
            if (otherLabel.isEmpty()) continue
            if (TextUtils.isEmpty(label)) {
                label = otherLabel
            } else {
                // Labels fold left, so A, B, C becomes item_list(item_list(A, B), C).
                label = resources.getString(R.string.exo_item_list, label, otherLabel)
            }
        }
        return label
    }

}
