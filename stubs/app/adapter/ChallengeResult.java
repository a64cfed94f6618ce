// Stand-in for AndroidX Media3's MediaSourceInfoHolder (not served on Maven Central) under the renamed name
// app.adapter.ChallengeResult: a playlist entry's uid (getLock) and its current timeline (getState).
package app.adapter;

public interface ChallengeResult {
    Object getLock();

    media.Frame getState();
}
