// Stand-in for AndroidX RecyclerView's PagerSnapHelper under its shrunk name u1_2 (not served on
// Maven Central): a SnapHelper that pages one item at a time.
package androidx.recyclerview.widget;

public class u1_2 extends SnapHelper {
    public u1_2() { }
}
