// Stand-in for the media library's MediaMetadata (a media item's title, artist, artwork and the like) that the tree carries renamed; only the members the tree calls.
package app.media

import android.net.Uri
import android.os.Bundle

/** A media item's descriptive metadata, as its [MediaMetadataBuilder] held it; null where not set. */
class MediaMetadata(builder: MediaMetadataBuilder) : Bundleable {
    @JvmField val title: CharSequence? = builder.title
    @JvmField val artist: CharSequence? = builder.artist
    @JvmField val albumTitle: CharSequence? = builder.albumTitle
    @JvmField val albumArtist: CharSequence? = builder.albumArtist
    @JvmField val displayTitle: CharSequence? = builder.displayTitle
    @JvmField val subtitle: CharSequence? = builder.subtitle
    @JvmField val description: CharSequence? = builder.description
    @JvmField val artworkData: ByteArray? = builder.artworkData
    @JvmField val artworkDataType: Int? = builder.artworkDataType
    @JvmField val artworkUri: Uri? = builder.artworkUri
    @JvmField val writer: CharSequence? = builder.writer
    @JvmField val composer: CharSequence? = builder.composer
    @JvmField val conductor: CharSequence? = builder.conductor
    @JvmField val genre: CharSequence? = builder.genre
    @JvmField val compilation: CharSequence? = builder.compilation
    @JvmField val station: CharSequence? = builder.station
    @JvmField val extras: Bundle? = builder.extras
    @JvmField val userRating: Rating? = builder.userRating
    @JvmField val overallRating: Rating? = builder.overallRating
    @JvmField val trackNumber: Int? = builder.trackNumber
    @JvmField val totalTrackCount: Int? = builder.totalTrackCount
    /**
     * Copied as given in this stub. The library's MediaMetadata derives folderType and isBrowsable
     * from each other, and from mediaType, when only one of them is set. It also gives the
     * no-folder type whenever isBrowsable is false.
     */
    @JvmField val folderType: Int? = builder.folderType
    @JvmField val isBrowsable: Boolean? = builder.isBrowsable
    @JvmField val isPlayable: Boolean? = builder.isPlayable
    @JvmField val recordingYear: Int? = builder.recordingYear
    @JvmField val recordingMonth: Int? = builder.recordingMonth
    @JvmField val recordingDay: Int? = builder.recordingDay
    @JvmField val releaseYear: Int? = builder.releaseYear
    @JvmField val releaseMonth: Int? = builder.releaseMonth
    @JvmField val releaseDay: Int? = builder.releaseDay
    @JvmField val discNumber: Int? = builder.discNumber
    @JvmField val totalDiscCount: Int? = builder.totalDiscCount
    /**
     * Copied as given in this stub, whereas the library fills a null mediaType from a browsable
     * folderType when isBrowsable was not set.
     */
    @JvmField val mediaType: Int? = builder.mediaType

    companion object {
        /** No field set. */
        @JvmField val EMPTY = MediaMetadata(MediaMetadataBuilder())

        const val FIELD_TITLE = "0"
        const val FIELD_ARTIST = "1"
        const val FIELD_ALBUM_TITLE = "2"
        const val FIELD_ALBUM_ARTIST = "3"
        const val FIELD_DISPLAY_TITLE = "4"
        const val FIELD_SUBTITLE = "5"
        const val FIELD_DESCRIPTION = "6"
        const val FIELD_ARTWORK_DATA = "7"
        const val FIELD_ARTWORK_DATA_TYPE = "8"
        const val FIELD_ARTWORK_URI = "9"
        const val FIELD_WRITER = "a"
        const val FIELD_COMPOSER = "b"
        const val FIELD_CONDUCTOR = "c"
        const val FIELD_GENRE = "d"
        const val FIELD_COMPILATION = "e"
        const val FIELD_STATION = "f"
        const val FIELD_EXTRAS = "g"
        const val FIELD_USER_RATING = "h"
        const val FIELD_OVERALL_RATING = "i"
        const val FIELD_TRACK_NUMBER = "j"
        const val FIELD_TOTAL_TRACK_COUNT = "k"
        const val FIELD_FOLDER_TYPE = "l"
        const val FIELD_IS_BROWSABLE = "m"
        const val FIELD_IS_PLAYABLE = "n"
        const val FIELD_RECORDING_YEAR = "o"
        const val FIELD_RECORDING_MONTH = "p"
        const val FIELD_RECORDING_DAY = "q"
        const val FIELD_RELEASE_YEAR = "r"
        const val FIELD_RELEASE_MONTH = "s"
        const val FIELD_RELEASE_DAY = "t"
        const val FIELD_DISC_NUMBER = "u"
        const val FIELD_TOTAL_DISC_COUNT = "v"
        const val FIELD_MEDIA_TYPE = "w"
    }
}
