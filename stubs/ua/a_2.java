// Stand-in for Glide's GlideUrl under its shrunk name ua.a_2 (Glide is an AAR that Maven does not
// put on the class path): an image URL model.
package ua;

public class a_2 {
    private final String url;

    public a_2(String url) { this.url = url; }

    public String toStringUrl() { return url; }

    @Override public String toString() { return url; }
}
