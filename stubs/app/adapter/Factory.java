// Stand-in for AndroidX Media3 (not served on Maven Central), plain: no player runs in this build;
// app.adapter.Factory = the playlist's MediaSourceCaller (a media source's timeline listener); the
// playlist entry's RequestState only holds it.
package app.adapter;

public class Factory implements mediasource.Target {
}
