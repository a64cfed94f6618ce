// Stand-in for AndroidX Media3's Format (not served on Maven Central) under the renamed name s4.Format,
// plain: the format of a load that a pending format update holds.
package s4;

public class Format {
}
