package com.telrofen.welcome_sdk.ui.camera.video_selfie

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import io.reactivex.rxjava3.core.Single
import org.mp4parser.muxer.Movie
import org.mp4parser.muxer.Track
import org.mp4parser.muxer.builder.DefaultMp4Builder
import org.mp4parser.muxer.container.mp4.MovieCreator
import org.mp4parser.muxer.tracks.AppendTrack
import java.io.File
import java.io.FileOutputStream

/**
 * Joins the video selfie's recording into the MP4 that is uploaded, and removes the files after.
 */
object AudioVideoUtils {

    /** An MP4 track handler type: "vide" for video. */
    @JvmStatic
    fun isVideo(track: Track): Boolean = track.handler == "vide"

    /** An MP4 track handler type: "soun" for sound. */
    @JvmStatic
    fun isSound(track: Track): Boolean = track.handler == "soun"

    /**
     * Joins the recorded parts' video tracks into one video track and their sound tracks into one
     * sound track, writes the result to the repository's video selfie path and emits that file.
     * Fails when nothing was recorded.
     */
    @JvmStatic
    fun concatVideos(repository: IncodeWelcomeRepository): Single<File> = Single.fromCallable {
        val parts = recordedParts(repository)
        check(parts.isNotEmpty()) { "No video selfie recording" }
        val movies = parts.map { MovieCreator.build(it.path) }
        try {
            val videoTracks = movies.flatMap { movie -> movie.tracks.filter { VideoTrackFilter.invoke(it) } }
            val soundTracks = movies.flatMap { movie -> movie.tracks.filter { SegmentedAudioFilter.invoke(it) } }

            val joined = Movie()
            if (videoTracks.isNotEmpty()) {
                joined.addTrack(AppendTrack(*videoTracks.toTypedArray()))
            }
            if (soundTracks.isNotEmpty()) {
                joined.addTrack(AppendTrack(*soundTracks.toTypedArray()))
            }

            val output = File(repository.videoSelfiePath)
            FileOutputStream(output).use { out ->
                DefaultMp4Builder().build(joined).writeContainer(out.channel)
            }
            output
        } finally {
            movies.forEach { movie -> movie.tracks.forEach { it.close() } }
        }
    }

    /** Deletes the recording and the joined video. */
    @JvmStatic
    fun clearFiles(repository: IncodeWelcomeRepository) {
        File(repository.videoSelfieTempPath).delete()
        File(repository.videoSelfiePath).delete()
    }

    /** The recorded parts, in recording order. */
    private fun recordedParts(repository: IncodeWelcomeRepository): List<File> =
        listOf(File(repository.videoSelfieTempPath)).filter { it.exists() }
}
