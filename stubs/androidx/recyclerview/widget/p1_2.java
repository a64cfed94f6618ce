// Stand-in for AndroidX RecyclerView's NestedAdapterWrapper under its shrunk name p1_2 (not served
// on Maven Central): one child adapter of a ConcatAdapter.
package androidx.recyclerview.widget;

public final class p1_2 {
    public final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    public p1_2(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter) { this.adapter = adapter; }
}
