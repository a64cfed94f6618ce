// Stand-in for Glide's ModelCache.ModelKey under its shrunk name ua.d_2 (Glide is an AAR that Maven does
// not put on the class path): the pooled key's references (b, c), cleared before it goes back to the pool.
package ua;

public final class d_2 {
    public Object b;
    public Object c;
}
