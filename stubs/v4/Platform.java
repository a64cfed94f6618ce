// Stand-in for AndroidX Media3's Util (not served on Maven Central) under the renamed name v4.Platform, as
// v4.Util: sdkVersion = the device's API level.
package v4;

public final class Platform {
    public static final int sdkVersion = Util.SDK_INT;

    private Platform() {
    }
}
