// Stand-in for Glide's Transformation under its shrunk name va.n_2 (Glide is an AAR that Maven does
// not put on the class path).
package va;

public interface n_2<T> extends g_2 {
}
