// Stand-in for the media library's MediaMetadata.Builder that the tree carries renamed; only the members the tree calls.
package app.media

import android.net.Uri
import android.os.Bundle

/** The fields of a [MediaMetadata] being built; null where not set. */
class MediaMetadataBuilder {
    var title: CharSequence? = null
    var artist: CharSequence? = null
    var albumTitle: CharSequence? = null
    var albumArtist: CharSequence? = null
    var displayTitle: CharSequence? = null
    var subtitle: CharSequence? = null
    var description: CharSequence? = null
    var artworkData: ByteArray? = null
    var artworkDataType: Int? = null
    var artworkUri: Uri? = null
    var writer: CharSequence? = null
    var composer: CharSequence? = null
    var conductor: CharSequence? = null
    var genre: CharSequence? = null
    var compilation: CharSequence? = null
    var station: CharSequence? = null
    var extras: Bundle? = null
    var userRating: Rating? = null
    var overallRating: Rating? = null
    var trackNumber: Int? = null
    var totalTrackCount: Int? = null
    var folderType: Int? = null
    var isBrowsable: Boolean? = null
    var isPlayable: Boolean? = null
    var recordingYear: Int? = null
    var recordingMonth: Int? = null
    var recordingDay: Int? = null
    var releaseYear: Int? = null
    var releaseMonth: Int? = null
    var releaseDay: Int? = null
    var discNumber: Int? = null
    var totalDiscCount: Int? = null
    var mediaType: Int? = null
}
