// Stand-in for AndroidX Media3 (not served on Maven Central): shrunk name of DeviceInfo (playback type,
// minimum and maximum volume) with its bundle keys d, e, f.
package androidx.media3.common;

public final class d_2 implements app.media.Bundleable {
    public static final String d = Integer.toString(0, Character.MAX_RADIX);
    public static final String e = Integer.toString(1, Character.MAX_RADIX);
    public static final String f = Integer.toString(2, Character.MAX_RADIX);

    public final int a;
    public final int b;
    public final int c;

    public d_2(int playbackType, int minVolume, int maxVolume) {
        this.a = playbackType;
        this.b = minVolume;
        this.c = maxVolume;
    }
}
