/*
 * Gives each listed media class a CREATOR on its companion object, so each class must declare one.
 * Every getter returns the same private instance, so repeated reads of, say, StarRating.CREATOR
 * never build a new adapter. The fifteen numbers are all different, so no two classes share a
 * creator, and bundle restoring goes through DispatchAdapter with the number each was built with.
 */
package app.media

import app.adapter.DispatchAdapter

// The library's bundle creators were merged into DispatchAdapter: each class's CREATOR is the dispatcher
// built with that class's variant (see DispatchAdapter.fromBundle).

private val adGroupCreator = DispatchAdapter(4)
/**
 * All fifteen adapters are built together the first time any member of this file is used, because
 * top-level vals share one static initializer.
 */
private val colorInfoCreator = DispatchAdapter(6)
private val heartRatingCreator = DispatchAdapter(10)
private val adsConfigurationCreator = DispatchAdapter(12)
private val clippingConfigurationCreator = DispatchAdapter(13)
private val drmConfigurationCreator = DispatchAdapter(14)
private val liveConfigurationCreator = DispatchAdapter(15)
private val localConfigurationCreator = DispatchAdapter(16)
private val requestMetadataCreator = DispatchAdapter(18)
private val subtitleConfigurationCreator = DispatchAdapter(19)
private val mediaMetadataCreator = DispatchAdapter(20)
private val percentageRatingCreator = DispatchAdapter(21)
private val ratingCreator = DispatchAdapter(26)
private val starRatingCreator = DispatchAdapter(27)
private val thumbRatingCreator = DispatchAdapter(28)

/**
 * Kotlin callers write AdGroup.CREATOR, which resolves to this extension. Its getter returns
 * adGroupCreator, built with 4, on every call.
 */
val AdGroup.Companion.CREATOR: BundleableCreator get() = adGroupCreator
val ColorInfo.Companion.CREATOR: BundleableCreator get() = colorInfoCreator
val HeartRating.Companion.CREATOR: BundleableCreator get() = heartRatingCreator
val AdsConfiguration.Companion.CREATOR: BundleableCreator get() = adsConfigurationCreator
val ClippingConfiguration.Companion.CREATOR: BundleableCreator get() = clippingConfigurationCreator
val DrmConfiguration.Companion.CREATOR: BundleableCreator get() = drmConfigurationCreator
val LiveConfiguration.Companion.CREATOR: BundleableCreator get() = liveConfigurationCreator
val LocalConfiguration.Companion.CREATOR: BundleableCreator get() = localConfigurationCreator
val RequestMetadata.Companion.CREATOR: BundleableCreator get() = requestMetadataCreator
val SubtitleConfiguration.Companion.CREATOR: BundleableCreator get() = subtitleConfigurationCreator
val MediaMetadata.Companion.CREATOR: BundleableCreator get() = mediaMetadataCreator
val PercentageRating.Companion.CREATOR: BundleableCreator get() = percentageRatingCreator
val Rating.Companion.CREATOR: BundleableCreator get() = ratingCreator
val StarRating.Companion.CREATOR: BundleableCreator get() = starRatingCreator
val ThumbRating.Companion.CREATOR: BundleableCreator get() = thumbRatingCreator
