// Stand-in for AndroidX Media3's PlaybackSessionManager (not served on Maven Central) under the name
// d3.SessionKeyProvider: the id of the playback session of a media period in a timeline.
package d3;

public interface SessionKeyProvider {
    String keyFor(s4.Frame timeline, m5.Payload mediaPeriodId);
}
