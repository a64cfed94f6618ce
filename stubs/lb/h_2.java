// Stand-in for Glide's RequestOptions under its shrunk name lb.h_2 (Glide is an AAR that Maven does
// not put on the class path). Raw on purpose: the shrunk options return lb.a_2.
package lb;

@SuppressWarnings("rawtypes")
public class h_2 extends a_2 {
    public h_2() { }

    /** The shrunk constructor the tree calls; the int carries nothing. */
    public h_2(int unused) { }
}
