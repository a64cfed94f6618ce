/*
 * Binding for a state selection screen. The id map puts eight views in slots 1 to 8, with the root
 * layout in slot 0: a toolbar container, a logo image, two texts, a delimiter, a not-interested
 * text and two recycler lists. Construction maps a nine-slot array, casts each view to its
 * expected type without keeping it, clears the root tag and invalidates. As in ItemIconBinding, a
 * synchronized dirty flag tracks pending work, and executeBindings only resets it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mohegan.casino.R;

public final class StateSelectorBinding extends BaseBinding {
    public static final SparseIntArray idMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idMap = sparseIntArray;
        sparseIntArray.put(R.id.toolbar_container, 1);
        sparseIntArray.put(R.id.img_cylanix, 2);
        sparseIntArray.put(R.id.select_state_select_text, 3);
        sparseIntArray.put(R.id.select_state_select_text_description, 4);
        sparseIntArray.put(R.id.state_selector_state_list, 5);
        sparseIntArray.put(R.id.stateDelimiter, 6);
        sparseIntArray.put(R.id.select_state_select_not_interested, 7);
        sparseIntArray.put(R.id.state_selector_other_state_list, 8);
    }

    public StateSelectorBinding(View root) {
        // Nine slots cover the root in 0 and the eight mapped ids in 1 to 8.
        this(root, mapBindings(root, 9, null, idMap));
    }

    private StateSelectorBinding(View root, Object[] bindings) {
        super(root, 0, null);
        // The bound views are type-checked but not kept
        ImageView logoImage = (ImageView) bindings[2];
        TextView notInterestedText = (TextView) bindings[7];
        TextView selectText = (TextView) bindings[3];
        TextView selectTextDescription = (TextView) bindings[4];
        View stateDelimiter = (View) bindings[6];
        RecyclerView otherStateList = (RecyclerView) bindings[8];
        RecyclerView stateList = (RecyclerView) bindings[5];
        LinearLayout toolbarContainer = (LinearLayout) bindings[1];
        // -1 marks all bits dirty; invalidateAll then sets 1 and requests a rebind, so a fresh
        // binding reports pending work until executed.
        this.dirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so running the bindings just clears the flag.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero flag, including the -1 from construction, means bindings are pending.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        // The flag is written under the lock, and requestRebind runs after the lock is released.
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
