// Stand-in for AndroidX Media3's Timeline (not served on Maven Central) under the renamed name s4.Frame,
// plain: an analytics event's timeline, which the playback session keys are looked up in.
package s4;

public class Frame {
}
