// Stand-in for AndroidX Media3's MediaSource (not served on Maven Central) under the renamed name
// mediasource.Source2, plain: no player runs in this build, and the playlist frames only hold sources.
package mediasource;

public interface Source2 {
}
