/*
 * Concrete binding for the category list. A static table gives each child view id a slot number.
 * The public constructor gets a six-slot array for the root, and the private constructor casts the
 * slots into the base-class fields. A long of dirty flags, read and written under a lock on the
 * binding, is set by p(), tested by o() and cleared by l(). The constructor ends with p(), so a
 * new binding reports itself dirty.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.mohegan.casino.R;

public final class CategoryListBinding extends CategoryBindingBase {

    /**
     * Slots 2 to 5 come from these ids; the private constructor casts the same slots, with slots 0
     * and 1 holding the root and a LinearLayout.
     */
    public static final SparseIntArray viewIdIndexMap;
    static {
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(com.appsflyer.R.id.search_button, 2);
        viewIdIndexMap.put(R.id.category_error_textView, 3);
        viewIdIndexMap.put(R.id.shimmer, 4);
        viewIdIndexMap.put(R.id.category_recyclerView, 5);
    }

    /**
     * Starts at -1, with every bit set, so the binding counts as dirty even before p() runs.
     */
    public long mDirtyFlags = -1L;

    /**
     * Clears every dirty bit under the binding's lock.
     */
    @Override
    public final void l() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * True while any bit is set; e.g. after construction p() has left the flags at 1, so this
     * returns true until l() sets them to 0.
     */
    @Override
    public final boolean o() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the flags to 1 under the lock, then calls s() after the lock is released.
     */
    @Override
    public final void p() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        s();
    }


    public CategoryListBinding(View root) {
        // Six slots, because the private constructor reads indices 0 through 5.
        this(root, u3.f_2.r(root, 6, null, viewIdIndexMap));
    }

    // The views are mapped once; index 0 is the root coordinator layout.
    private CategoryListBinding(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[3], (RecyclerView) bindings[5], (CoordinatorLayout) bindings[0], (MaterialButton) bindings[2], (ShimmerFrameLayout) bindings[4]);
        coordinatorLayout.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        u(root);
        p();

    }
}
