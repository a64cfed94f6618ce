package app.adapter

import android.os.Bundle
import app.media.CREATOR
import app.media.ClippingConfiguration
import app.media.ClippingProperties
import app.media.LiveConfiguration
import app.media.MediaItem
import app.media.MediaMetadata
import app.media.Rating
import app.media.StarRating
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DispatchAdapterTest {

    // Variant 0 encodes a linear value to sRGB and variant 1 decodes it back, sign preserved.
    @Test
    fun srgbTransferFunctionsAreInverse() {
        val encoded = DispatchAdapter(0).applyTransferFunction(0.5)
        assertEquals(0.7354, encoded, 1e-4)
        assertEquals(0.5, DispatchAdapter(1).applyTransferFunction(encoded), 1e-9)
        assertEquals(-0.7354, DispatchAdapter(0).applyTransferFunction(-0.5), 1e-4)
    }

    // The rating creator picks the subclass from the stored type; a star rating keeps its stars.
    @Test
    fun ratingBundleIsReadAsItsStoredType() {
        val bundle = Bundle()
        bundle.putInt(Rating.FIELD_RATING_TYPE, 2)
        bundle.putInt(StarRating.FIELD_MAX_STARS, 4)
        bundle.putFloat(StarRating.FIELD_STAR_RATING, 3.0f)
        val rating = Rating.CREATOR.fromBundle(bundle) as StarRating
        assertEquals(4, rating.maxStars)
        assertEquals(3.0f, rating.starRating, 0.0f)
    }

    // A media item bundle with only an id and a live configuration gets the shared defaults elsewhere.
    @Test
    fun mediaItemBundleFallsBackToSharedDefaults() {
        val live = Bundle()
        live.putLong(LiveConfiguration.FIELD_TARGET_OFFSET_MS, 5000L)
        val bundle = Bundle()
        bundle.putString(MediaItem.FIELD_MEDIA_ID, "clip")
        bundle.putBundle(MediaItem.FIELD_LIVE_CONFIGURATION, live)
        val item = DispatchAdapter(11).fromBundle(bundle) as MediaItem
        assertEquals("clip", item.mediaId)
        assertEquals(5000L, item.liveConfiguration.targetOffsetMs)
        assertEquals(-Float.MAX_VALUE, item.liveConfiguration.maxPlaybackSpeed, 0.0f)
        assertSame(MediaMetadata.EMPTY, item.mediaMetadata)
        assertSame(ClippingProperties.UNSET, item.clippingConfiguration)
        assertNull(item.localConfiguration)
    }

    // Clipping ends must be Long.MIN_VALUE (end of source) or non-negative.
    @Test
    fun negativeClippingEndIsRejected() {
        val bundle = Bundle()
        bundle.putLong(ClippingConfiguration.FIELD_END_POSITION_MS, -5L)
        assertThrows(IllegalArgumentException::class.java) {
            DispatchAdapter(13).fromBundle(bundle)
        }
    }
}
