// Stand-in for AndroidX RecyclerView (not served on Maven Central): ConcatAdapter's shared view-type
// storage under its shrunk name v0_2; b maps a view type to the nested adapters that use it.
package androidx.recyclerview.widget

import android.util.SparseArray

class v0_2 {
    @JvmField
    val b: SparseArray<MutableList<p1_2?>?> = SparseArray()
}
