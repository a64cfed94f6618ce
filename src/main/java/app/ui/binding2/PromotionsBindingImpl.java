/*
 * Concrete promotions binding built from a root view. The public constructor passes a 2-slot count
 * and the id map to f_2.r. Slot 1 becomes the RecyclerView held by PromotionsBinding, and slot 0
 * is cast to LinearLayout and given a null tag. u(root) and p() follow, so the binding leaves its
 * constructor dirty; l() clears the flag and o() reports it.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.mohegan.casino.R;

import u3.f_2;

public final class PromotionsBindingImpl extends PromotionsBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.promotionsRecyclerView, 1);
    }

    public long mDirtyFlags = -1L;

    public PromotionsBindingImpl(View root) {
        this(root, f_2.r(root, 2, null, sViewsWithIds));
    }

    // Receives the views looked up once from the root.
    private PromotionsBindingImpl(View root, Object[] bindings) {
        super(null, root, (RecyclerView) bindings[1]);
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
