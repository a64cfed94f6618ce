// Stand-in for AndroidX Media3's Player.PositionInfo (not served on Maven Central) under the renamed name
// media.Options2, plain: a position-discontinuity report passes the old and the new position on.
package media;

public class Options2 {
}
