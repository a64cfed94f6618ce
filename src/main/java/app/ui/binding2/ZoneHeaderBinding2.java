/*
 * Data binding for a zone header layout. The constructor maps the view tree into five slots, hands
 * the four child views to ListHeaderBinding, clears the root's tag and requests a first rebind. A
 * single dirtyFlags long, guarded by the instance lock, records whether a rebind is pending.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mohegan.casino.R;

public final class ZoneHeaderBinding2 extends ListHeaderBinding {

    // Maps view ids to their index in the bound views array.
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Slot 0 is left for the root ConstraintLayout, and the child ids fill slots 1 to 4.
        viewIndexes.put(R.id.zoneTitle, 1);
        viewIndexes.put(R.id.viewAllText, 2);
        viewIndexes.put(R.id.viewAllArrow, 3);
        viewIndexes.put(R.id.horizontalRecyclerView, 4);
    }

    public ZoneHeaderBinding2(View view) {
        // Five slots: the root plus the four ids registered above.
        this(view, u3.DataBinding.mapBindings(view, 5, null, viewIndexes));
    }

    private ZoneHeaderBinding2(View view, Object[] bindings) {
        // Slots are passed in reverse order: the list, the arrow, the view-all text, then the
        // title.
        super(null, view, (RecyclerView) bindings[4], (ImageView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        markAllDirty();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the -1 set in the constructor.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void markAllDirty() {
        synchronized (this) {
            // The flag is set under the lock, but requestRebind runs outside it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
