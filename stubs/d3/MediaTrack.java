// Stand-in for AndroidX Media3's MediaMetricsListener.PendingFormatUpdate (not served on Maven Central)
// under the renamed name d3.MediaTrack: a format change waiting to be reported, with its selection reason
// and the playback session it belongs to (kind = the constructor variant the frame passes).
package d3;

public final class MediaTrack {
    public final s4.Format format;
    public final int selectionReason;
    public final String sessionId;
    public final int kind;

    public MediaTrack(s4.Format format, int selectionReason, String sessionId, int kind) {
        this.format = format;
        this.selectionReason = selectionReason;
        this.sessionId = sessionId;
        this.kind = kind;
    }
}
