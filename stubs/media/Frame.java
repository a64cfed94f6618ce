// Stand-in for AndroidX Media3's Timeline (not served on Maven Central) under the renamed name media.Frame,
// plain: no player runs in this build; the player state snapshot (app.adapter.Record) and the media source
// wrapper hold one, and nothing reads a member of it.
package media;

public class Frame {
}
