/*
 * Zone items binding that extends BaseBinding and holds none of its views in fields of its own.
 * The public constructor passes a 4-slot count and the id map to f_2.r. The private one casts slot
 * 3 to RecyclerView, slots 1 and 2 to TextView, and slot 0 to LinearLayout, whose tag it clears. A
 * view of another type fails those casts with ClassCastException before u(root) and p() run. After
 * that the flag stays nonzero until l().
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.BaseBinding;
import com.mohegan.casino.R;

import u3.f_2;

public final class ZoneItemsBindingImpl extends BaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.zoneTitle, 1);
        sViewsWithIds.put(R.id.zoneViewAll, 2);
        sViewsWithIds.put(R.id.zoneItemsRecyclerView, 3);
    }

    public long mDirtyFlags = -1L;

    public ZoneItemsBindingImpl(View root) {
        // 4 is one past the highest mapped slot, 3.
        this(root, f_2.r(root, 4, null, sViewsWithIds));
    }

    // Receives the views looked up once from the root.
    private ZoneItemsBindingImpl(View root, Object[] bindings) {
        super(root, 0, null);
        // Only type-checked; the base class does not keep these views.
        RecyclerView zoneItemsRecyclerView = (RecyclerView) bindings[3];
        TextView zoneTitle = (TextView) bindings[1];
        TextView zoneViewAll = (TextView) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        u(root);
        p();
    }

    @Override
    public final void p() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        s();
    }

    @Override
    public final boolean o() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void l() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
