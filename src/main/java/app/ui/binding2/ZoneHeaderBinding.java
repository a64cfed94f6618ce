/*
 * Concrete binding for a zone header. The public constructor gets a three-slot array for the root,
 * and the private one passes the title and view-all texts to ZoneTitleBindingBase, clears the root
 * tag and calls p(). Dirty flags start at -1 and are set, tested and cleared under a lock on the
 * binding.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mohegan.casino.R;

public final class ZoneHeaderBinding extends ZoneTitleBindingBase  {

    /**
     * Slots 1 and 2 are the title and view-all ids; slot 0 is the root RelativeLayout.
     */
    public static final SparseIntArray viewIdIndexMap;
    static {
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.zoneTitle, 1);
        viewIdIndexMap.put(R.id.zoneViewAll, 2);
    }
    /**
     * -1 marks the binding dirty before p() first runs.
     */
    public long mDirtyFlags = -1L;

    /**
     * Clears every bit under the lock.
     */
    @Override
    public final void l() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * True while any bit is set.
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
     * Sets the flags to 1, then calls s().
     */
    @Override
    public final void p() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        s();
    }


    public ZoneHeaderBinding(View root) {
        // Three slots, for indices 0 through 2.
        this(root, u3.f_2.r(root, 3, null, viewIdIndexMap));
    }

    // The views are mapped once; index 0 is the root layout.
    private ZoneHeaderBinding(View root, Object[] bindings) {
        // Slot 1 becomes titleText and slot 2 becomes viewAllText in the base.
        super(null, root, (TextView) bindings[1], (TextView) bindings[2]);
        ((RelativeLayout) bindings[0]).setTag(null);
        u(root);
        p();

    }
}
