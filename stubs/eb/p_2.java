// Stand-in for Glide's Downsampler under its shrunk name eb.p_2 (Glide is an AAR that Maven does not
// put on the class path): f = the DOWNSAMPLE_STRATEGY option.
package eb;

public final class p_2 {
    public static final va.i_2<n_2> f = va.i_2.memory("com.bumptech.glide.load.resource.bitmap.Downsampler.DownsampleStrategy", n_2.b);

    private p_2() { }
}
