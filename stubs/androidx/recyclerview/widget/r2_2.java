// Stand-in for AndroidX RecyclerView's LinearSnapHelper under its shrunk name r2_2 (not served on
// Maven Central): a SnapHelper that snaps to the nearest item.
package androidx.recyclerview.widget;

public class r2_2 extends SnapHelper {
    public r2_2() { }
}
