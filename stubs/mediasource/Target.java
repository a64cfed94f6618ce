// Stand-in for AndroidX Media3's MediaSource.MediaSourceCaller (not served on Maven Central) under the
// renamed name mediasource.Target, plain: the playlist frames only hold one.
package mediasource;

public interface Target {
}
