package app.dispatch;

/**
 * The session state PresenterCallback.invoke records its kind on: the last kind it ran with and
 * whether kind 1 ran at all.
 */
public class SessionState2 implements Observer2 {
    public boolean kindOneSeen;
    public int lastKind;
    /** The last playback error PlaybackErrorAction wrote here. */
    public androidx.media3.common.PlaybackException playbackError;
    /** Running totals that CounterAction adds each Stats to. */
    public int primaryTotal;
    public int secondaryTotal;
    /** The playback session ids TrackAssignAction looks a track's session up in. */
    public d3.SessionKeyProvider keyProvider;
    /** The pending format updates TrackAssignAction stores by track type (video, audio, text). */
    public d3.MediaTrack primaryTrack;
    public d3.MediaTrack secondaryTrack;
    public d3.MediaTrack tertiaryTrack;
}
