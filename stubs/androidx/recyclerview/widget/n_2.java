// Stand-in for AndroidX RecyclerView's ConcatAdapter under its shrunk name n_2 (not served on Maven
// Central).
package androidx.recyclerview.widget;

public class n_2 extends ConcatAdapter {
    public n_2() { super(); }
}
