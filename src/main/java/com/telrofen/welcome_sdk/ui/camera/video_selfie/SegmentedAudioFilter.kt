/*
 * Track predicate, usable wherever a (Track) -> Boolean is expected, returning true only when
 * AudioVideoUtils.isSound accepts the track.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie

import kotlin.jvm.functions.Function1
import org.mp4parser.muxer.Track

internal object SegmentedAudioFilter : Function1<Track, Boolean> {
    override fun invoke(track: Track): Boolean {
        return AudioVideoUtils.isSound(track)
    }
}
