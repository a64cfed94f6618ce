/*
 * Binding for a layout with an icon and a name text. The static id map puts the icon in slot 1 and
 * the name in slot 2. The public constructor has mapBindings fill a three-slot array from the
 * root, and the private one casts the slots to their view types, clears the root tag and
 * invalidates. Pending work is a single dirty flag guarded by the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import tech.solnovia.R;

public final class ItemIconBinding extends NavItemBinding {
    public static final SparseIntArray idMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idMap = sparseIntArray;
        sparseIntArray.put(R.id.icon, 1);
        sparseIntArray.put(com.mohegan.casino.R.id.name, 2);
    }

    public ItemIconBinding(View root) {
        // Three slots hold the root in 0 and the two mapped ids in 1 and 2.
        this(root, mapBindings(root, 3, null, idMap));
    }

    private ItemIconBinding(View root, Object[] bindings) {
        super(null, root, (AppCompatImageView) bindings[1], (TextView) bindings[2]);
        // -1 marks every bit dirty; invalidateAll then sets it to 1, so a new binding reports
        // pending work until executeBindings runs.
        this.dirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no variables to bind, so executing only clears the flag and
            // hasPendingBindings turns false.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value, including the -1 set during construction, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // The flag is set under the lock, and requestRebind is called only after the lock is
        // released.
        requestRebind();
    }
}
