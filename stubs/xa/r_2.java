// Stand-in for Glide's DiskCacheStrategy under its shrunk name xa.r_2 (Glide is an AAR that Maven
// does not put on the class path): which data the disk cache keeps.
package xa;

public abstract class r_2 {
    public abstract boolean isDataCacheable();

    public abstract boolean isResourceCacheable();
}
