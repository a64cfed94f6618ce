// Stand-in for kotlin.comparisons' compareValues under its shrunk name (ou.a_2.a; the Braze SDK's
// comparator bo.app.ct_2): hands on to the stdlib.
package ou;

public final class a_2 {
    public static int a(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }
}
