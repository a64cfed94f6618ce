// Stand-in for Glide's DownsampleStrategy under its shrunk name eb.n_2 (Glide is an AAR that Maven
// does not put on the class path): a CENTER_OUTSIDE, b FIT_CENTER, c CENTER_INSIDE.
package eb;

public class n_2 {
    public static final n_2 a = new n_2("CENTER_OUTSIDE");
    public static final n_2 b = new n_2("FIT_CENTER");
    public static final n_2 c = new n_2("CENTER_INSIDE");

    private final String name;

    protected n_2(String name) { this.name = name; }

    @Override public String toString() { return name; }
}
