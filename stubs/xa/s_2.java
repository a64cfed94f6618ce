// Stand-in for the strategies of Glide's DiskCacheStrategy under the shrunk name xa.s_2 (Glide is an
// AAR that Maven does not put on the class path): a ALL, b NONE, c DATA, d RESOURCE, e AUTOMATIC.
package xa;

public class s_2 extends r_2 {
    public static final s_2 a = new s_2("ALL", true, true);
    public static final s_2 b = new s_2("NONE", false, false);
    public static final s_2 c = new s_2("DATA", true, false);
    public static final s_2 d = new s_2("RESOURCE", false, true);
    public static final s_2 e = new s_2("AUTOMATIC", true, true);

    private final String name;
    private final boolean data;
    private final boolean resource;

    protected s_2(String name, boolean data, boolean resource) {
        this.name = name;
        this.data = data;
        this.resource = resource;
    }

    @Override public boolean isDataCacheable() { return data; }
    @Override public boolean isResourceCacheable() { return resource; }
    @Override public String toString() { return name; }
}
