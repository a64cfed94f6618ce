// Stand-in for a Braze SDK internal (bo.app, shrunk; the Braze AAR needs AndroidX): an item the SDK's
// store keeps; `b` is the value the SDK's comparator (ct_2) orders items by.
package bo.app;

public class h70 {
    public final Object a;
    public final Comparable b;

    public h70(Object a, Comparable b) {
        this.a = a;
        this.b = b;
    }
}
